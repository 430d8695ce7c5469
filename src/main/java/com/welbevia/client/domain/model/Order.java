package com.welbevia.client.domain.model;

/**
 * One store order of the user; the app reads no field of it.
 */
public class Order {
}
