/*
 * Callback for scheduled-task traffic. It has two onTaskReceievd overloads, one with id, message
 * chunks and buffers and one with two shorts and a status byte, plus a status-only message
 * response.
 */
package com.galtatec.hardware.rayan;

import java.util.List;

public interface SCHEDLETASK_CallBack {


    void onTaskReceievd(int id, List<byte[]> message, byte[] buff3, int[] buff2, short[] address);

    void onMessageResponseTaskReceived(byte status);

    void onTaskReceievd(short i,short i1,byte statusHigh);
}
