package com.welbevia.client.ui.store.datamodels;

/**
 * Holder the basket screen parses a basket reply into.
 */
public class datamodelBasket {
}
