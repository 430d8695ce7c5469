/*
 * Parses a file-request reply from position 0: a command byte, a request byte, then a sub-command
 * that picks the branch. Read_File_from_SD gives a presence flag and, if the flag is set, a 32-bit
 * size. Read_File_from_SD_Stream gives the payload. Any other sub-command leaves the fields
 * unchanged.
 */
package com.galtatec.hardware.rayan;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class RequestFile {
    public byte getSub_cmd() {
        return sub_cmd;
    }

    public byte[] getData() {
        return data;
    }



    public boolean is_file_ok() {
        // Any nonzero flag byte counts as a file being present.
        return have_file!=0;
    }

    public int getFile_size() {
        return file_size;
    }

    private int file_size;
    private byte have_file;
    private byte sub_cmd;
    private byte[] data;

    public void setData(ByteBuffer bb) {

        ((Buffer) bb).position(0);
        byte cmd=bb.get();
        byte req=bb.get();
        this.setSub_cmd(bb.get());
        if(this.getSub_cmd()==READ_WRITE_FILE_SUB.Read_File_from_SD) {
            this.setHave_file(bb.get());
            if(this.is_file_ok()){
                this.setFile_size(bb.getInt());
            }
        }
        else if(this.getSub_cmd()==READ_WRITE_FILE_SUB.Read_File_from_SD_Stream) {
            // Sized from the whole backing array minus the three header bytes. Example: a 10-byte
            // array gives 7 payload bytes. The array must start at offset 0 and hold only this
            // message.
            byte[] data = new byte[bb.array().length - 3];
            bb.get(data);
            this.data=data;

        }




    }

    void setHave_file(byte have_file) {
        this.have_file = have_file;
    }

    void setFile_size(int file_size) {
        this.file_size = file_size;
    }

    void setSub_cmd(byte sub_cmd) {
        this.sub_cmd = sub_cmd;
    }
}
