/*
 * Formats a sent or received packet as a label followed by bracketed byte groups for debug output;
 * an unknown status leaves the label empty and logs "ERROR".
 */
package com.welbevia.client.rayanActivation.Util;

import android.util.Log;

import java.util.Arrays;

public class MessageLog {
	
	static String TAG = "RTEDAPP";
	
	public static final int SENT_PACKET = 1;
	public static final int RESPONSE_PACKET = 2;
	
	public static String show(byte[] data, int status){
		String logStr = "";
		if(status == SENT_PACKET)
			logStr = "Sent : ";
		else if(status == RESPONSE_PACKET)
			logStr = "Response : ";
		else
			Log.d(TAG, "ERROR");
		
		// The fixed groups are bytes 0-1, 2-3, 4, 5, 6-11 and 12. Bytes from 13 up to the last two
		// appear only when the packet exceeds 15 bytes, and the final two bytes always close the
		// string.
		logStr += Arrays.toString(Arrays.copyOfRange(data, 0, 2));
		logStr += Arrays.toString(Arrays.copyOfRange(data, 2, 4));
		logStr += Arrays.toString(Arrays.copyOfRange(data, 4, 5));
		logStr += Arrays.toString(Arrays.copyOfRange(data, 5, 6));
		logStr += Arrays.toString(Arrays.copyOfRange(data, 6, 12));
		logStr += Arrays.toString(Arrays.copyOfRange(data, 12, 13));
		if(data.length > 15)
			logStr += Arrays.toString(Arrays.copyOfRange(data, 13, data.length-2));
		logStr += Arrays.toString(Arrays.copyOfRange(data,
				data.length-2, data.length));
		
		return logStr;
	}
}
