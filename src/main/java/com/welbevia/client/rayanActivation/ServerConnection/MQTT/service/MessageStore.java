package com.welbevia.client.rayanActivation.ServerConnection.MQTT.service;

import java.util.Iterator;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Keeps arrived messages per client handle until they are discarded, so each stays retrievable
 * until it has been handled.
 */
interface MessageStore {

	/**
	 * An individual message held in the store
	 */
	interface StoredMessage {
		
		/**
		 * Every stored message carries its client handle, id, topic and payload, so it can be
		 * redelivered and discarded later.
		 */
		String getClientHandle();
		String getMessageId();
		MqttMessage getMessage();
		String getTopic();
		
	}
	
	/**
	 * Store an arrived message
	 * @param clientHandle the handle of the client storing the message
	 * @param topic the topic on which the message arrived
	 * @param message the message to store
	 * @return an id for the message that can be used to discard it later
	 */
	String storeArrived(String clientHandle, String topic, MqttMessage message);
	
	/**
	 * Deletes an arrived message from the store
	 * @param clientHandle the handle of the client for which the message is stored
	 * @param id the id of the message to discard
	 * @return true if this succeeded, false otherwise
     */
	boolean discardArrived(String clientHandle, String id);
	
	/**
	 * Gets all the arrived messages for the specified client
	 * @param clientHandle the handle of the client
	 * @return all the arrived messages for the client
     */
	Iterator<StoredMessage> getAllArrivedMessages(String clientHandle);
	
	/**
	 * Deletes all arrived messages for the specified client
	 * @param clientHandle the handle of the client
     */
	void clearArrivedMessages(String clientHandle);
	
	/**
	 * Close the message store
     */
	void close();
	
}
