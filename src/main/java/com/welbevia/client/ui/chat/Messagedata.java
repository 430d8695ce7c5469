/*
 * Holds one chat row for Adapter_message; fields are set by the constructor and changed directly,
 * as isAcknowledged is.
 */
package com.welbevia.client.ui.chat;

import java.util.Date;

class Messagedata {
	double id;
	boolean I_sent;
	String Message;
	Date Sendtime;
	boolean isauto;
	boolean isAcknowledged;

	/**
	 * isauto comes third, before message, unlike the field order.
	 */
	public Messagedata(double id, boolean i_sent, boolean isauto, String message, Date sendtime, boolean isAcknowledged) {
		this.id = id;
		this.I_sent = i_sent;
		this.Message = message;
		this.Sendtime = sendtime;
		this.isauto = isauto;
		this.isAcknowledged = isAcknowledged;
	}
}
