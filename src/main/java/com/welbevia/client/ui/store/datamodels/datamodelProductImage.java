/*
 * A mutable holder with a no-argument constructor, filled through its setters; only the image name
 * can be read back through a getter.
 */
package com.welbevia.client.ui.store.datamodels;

/**
 * One picture of a product: its position in the product's list and its file name on the server.
 */
public class datamodelProductImage {

    private int id;
    private String image;

    public datamodelProductImage() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
