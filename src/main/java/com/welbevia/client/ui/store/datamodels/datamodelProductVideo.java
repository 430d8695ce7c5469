/*
 * Plain data holder for one product video, with a numeric id, a video file value and a title. Each
 * field has a getter and a setter, and the no-argument constructor leaves all fields at their
 * defaults.
 */
package com.welbevia.client.ui.store.datamodels;

public class datamodelProductVideo {

    private long id;
    private String video_file;
    private String video_title;

    public datamodelProductVideo() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getVideo_file() {
        return video_file;
    }

    public void setVideo_file(String video_file) {
        this.video_file = video_file;
    }

    public String getVideo_title() {
        return video_title;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }
}
