/*
 * Builds a one-line debug text for a packet, prefixed by its direction, by printing fixed byte
 * ranges as separate bracketed groups.
 */
package com.galtatec.hardware.rayan.Util;

import android.util.Log;

import java.util.Arrays;

public class MessageLog
{
    static String TAG = "RTEDAPP";
    public static final int SENT_PACKET = 1;
    public static final int RESPONSE_PACKET = 2;


    public static String show(byte message[], int type)
    {
        String str = "";
        if (type == SENT_PACKET)
        {
            str += "Sent : ";
        }
        else if (type == RESPONSE_PACKET)
        {
            str += "Response : ";
        }
        else
        {
            // An unknown type only logs ERROR; the packet is still formatted, just with no prefix.
            Log.d(TAG, "ERROR");
        }

        {
            // Groups are bytes 0-1, 2-3, 4, 5, 6-11 and 12, then any middle bytes, then the last
            // two.
            str += Arrays.toString(Arrays.copyOfRange(message, 0, 2));

            str += Arrays.toString(Arrays.copyOfRange(message, 2, 4));

            str += Arrays.toString(Arrays.copyOfRange(message, 4, 5));

            str += Arrays.toString(Arrays.copyOfRange(message, 5, 6));

            str += Arrays.toString(Arrays.copyOfRange(message, 6, 12));

            str += Arrays.toString(Arrays.copyOfRange(message, 12, 13));

            // The middle group appears only above 15 bytes; a 17-byte packet prints bytes 13-14
            // here and 15-16 last.
            if(message.length>15) {
                str += Arrays.toString(Arrays.copyOfRange(message, 13, message.length - 2));
            }
            str += Arrays.toString(Arrays.copyOfRange(message, message.length - 2, message.length));
        }
        return str;
    }
}
