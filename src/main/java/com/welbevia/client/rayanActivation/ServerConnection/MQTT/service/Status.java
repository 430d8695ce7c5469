package com.welbevia.client.rayanActivation.ServerConnection.MQTT.service;

/**
 * Status indicators for the connection to the server
 */
enum Status {
	/** Indicates that the operation succeeded */
	OK,
	/** Indicates that the operation failed */
	ERROR,
	/** Indicates that the operation's result is not yet known */
	NO_RESULT
}
