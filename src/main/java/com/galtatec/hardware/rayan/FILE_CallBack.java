/*
 * Callback with one method per file command, receiving parsed path, mode, identifier, pointer and
 * size values.
 */
package com.galtatec.hardware.rayan;

public interface FILE_CallBack {
    void readFile(long ftpr,long fid, long fptr, long fsize);
    void closeFile(long fid, long fptr, long fsize);
    void UnlinkFile(int l, String ul);

    void lseekFile(byte ftpr);

    void openFile(byte ftpr,byte mod, String path);
}
