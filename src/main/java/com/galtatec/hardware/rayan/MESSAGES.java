/*
 * Holds one message frame read from a ByteBuffer, along with the byte codes used to read its
 * button, caption, format, response and remote-command fields. setData must run first: it fills
 * the display fields and, for the Custom button type, up to four extra button labels, which the
 * getters then expose. Text is built on demand, either as windows-1256 text whose embedded message
 * ids are looked up in EcuDb in the language given to setData, or as plain UTF-8 for remote
 * messages.
 */
package com.galtatec.hardware.rayan;

import android.util.Log;

import com.galtatec.hardware.EcuDb;
import com.galtatec.hardware.model.GeneralObdButtonModel;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class MESSAGES {
    public static class Button {
        public static final byte None = 0;
        public static final byte Yes_No = 1;
        public static final byte Yes_No_Cancel = 2;
        public static final byte Abort = 3;
        public static final byte Yes = 4;
        public static final byte Progressbar = 5;
        public static final byte NoneWithoutWait = 6;
        public static final byte Yes_Map = 7;
        public static final byte Yes_No_Map = 8;
        public static final byte Custom = 10;
        public static final byte AndroidCustom = 11;
        public static final byte File = 12;
    }

    public static class Type {
        public static final byte INFO = 0;
        public static final byte WARN = 1;
        public static final byte ERR = 2;
    }

    public static class Format {
        public static final byte SVSIVType_U8 = 0;
        public static final byte SVSIVType_U16 = 1;
        public static final byte SVSIVType_U32 = 2;
        public static final byte SVSIVType_Float = 3;
        public static final byte SVSIVType_String = 4;
        public static final byte SVSIVType_StrId = 5;
    }

    public static class Response {
        public static final byte NO = 0;
        public static final byte YES = 1;
        public static final byte CANCEL = 2;
        public static final byte ABORT = 3;
        public static final byte MessageResponse_MAP = 4;
        /**
         * NONE and INVALID are ints sharing 0xff, so they match a response byte only once it is
         * read unsigned (b & 0xFF); a signed byte 0xff equals -1.
         */
        public static final int NONE = 0xff;
        public static final int INVALID = 0xff;
    }

    public static class RemoteMessageCommand {
        public static final byte CONNECT_TO_ECU = 0;
        public static final byte STOP_REMOTE_DIAG = 1;
        public static final byte STOP_FREQUENT_COMMAND = 2;
    }

    private byte remoteMessageCommand;

    private byte ricmd;
    private byte buttonType;
    private byte captionType;
    private byte progressValue;
    private byte messageFormat;
    private byte[] message;
    private boolean reDraw;
    private short messageLen;
    private int language;
    private ArrayList<GeneralObdButtonModel> generalObds = new ArrayList<>();
    /**
     * Response codes given to Custom-button labels by position, so the first label gets 128 and
     * the fourth 131; the array length also caps how many labels are kept.
     */
    private final int[] generalObdResponseCommands = {128, 129, 130, 131};

    public MESSAGES() {
    }

    /**
     * Reads the fields in fixed wire order from the buffer's current position and advances it; a
     * buffer shorter than this layout throws BufferUnderflowException.
     */
    public void setData(ByteBuffer buffer, int language) {
        this.language = language;
        setRicmd(buffer.get());
        setButtonType(buffer.get());
        setCaptionType(buffer.get());
        setProgressValue(buffer.get());
        setReDraw(buffer.get());
        setMessageFormat(buffer.get());
        setMessageLen(buffer.getShort());
        // The length is held as a signed short, so it is masked to read unsigned: 0x8000 allocates
        // 32768 bytes rather than failing on -32768.
        byte[] message = new byte[getMessageLen() & 0xFFFF];
        buffer.get(message);
        setMessage(message);

        if (getButtonType() == MESSAGES.Button.Custom) {
            generalObds.clear();
            int generalMessagesCount = buffer.get() & 0xFF;
            // Each entry is a one-byte unsigned length and then that many text bytes; entry i gets
            // command 128 + i and one-based index i + 1, so the third label gets 130 and 3.
            for (int i = 0; i < generalMessagesCount && i < generalObdResponseCommands.length; i++) {
                int generalMessageLength = buffer.get() & 0xFF;
                byte[] generalMessageBytes = new byte[generalMessageLength];
                buffer.get(generalMessageBytes);
                try {
                    String generalMessage = new String(generalMessageBytes, "windows-1256");
                    generalObds.add(new GeneralObdButtonModel(generalMessage, generalObdResponseCommands[i], i + 1));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public ArrayList<GeneralObdButtonModel> getGeneralObdIds() {
        return generalObds;
    }

    private void setRicmd(byte b) {
        ricmd = b;
    }

    public void setButtonType(byte b) {
        buttonType = b;
    }

    public void setCaptionType(byte b) {
        captionType = b;
    }

    public void setProgressValue(byte b) {
        progressValue = b;
    }

    public void setReDraw(byte b) {
        // The byte is signed, so only 1 to 127 give true; 0 and 0x80 to 0xFF, which are negative,
        // give false.
        reDraw = b > 0;
    }

    public void setMessageFormat(byte b) {
        messageFormat = b;
    }

    public void setMessageLen(short b) {
        messageLen = b;
    }

    public void setMessage(byte[] b) {
        message = b;
    }

    public byte getButtonType() {
        return buttonType;
    }

    public byte getCaptionType() {
        return captionType;
    }

    public byte getProgressValue() {
        return progressValue;
    }

    public boolean getReDraw() {
        return reDraw;
    }

    public byte getMessageFormat() {
        return messageFormat;
    }

    /**
     * Returns the short sign-extended, so a length of 0x8000 comes back as -32768 even though
     * setData read 32768 bytes.
     */
    public int getMessageLen() {
        return messageLen;
    }

    public byte[] getMessage() {
        return message;
    }

    public byte getRemoteMessageCommand() {
        return remoteMessageCommand;
    }

    public void setRemoteMessageCommand(byte remoteMessageCommand) {
        this.remoteMessageCommand = remoteMessageCommand;
    }

    /**
     * Returns the text unchanged unless it holds the %$# marker; then each marked segment is
     * expanded through EcuDb. Any exception, such as a segment shorter than four characters or a
     * non-hex id, makes the result null.
     */
    public String getMessageString() {
        try {
            String messages = new String(getMessage(), "windows-1256");
            StringBuilder messageText = new StringBuilder();
            if (messages.contains("%$#")) {
                messages = messages.replace("%$#", "@");
                // An @ already in the text also splits, and a leading empty part, as from text
                // starting with the marker, is skipped.
                String[] parts = messages.split("@");
                for (int j = 0; j < parts.length; j++) {
                    if (parts[j].length() > 0) {
                        // first four characters are a hex message id, the rest is appended as-is
                        String messageId = parts[j].substring(0, 4);
                        String messageTail = parts[j].substring(4);
                        // Example: segment 001AX gives id 0x001A = 26 and tail X, so the lookup
                        // result for 26 is followed by X and CRLF.
                        String result = EcuDb.getInstance().getEcuDb().getEcuMessageString(Integer.parseInt(messageId, 16), language);
                        Log.d("RGH", "@zarvan->getMessageStringgggggggggggg title : " + result);
                        // A miss appends Not Found without the CRLF that hits get, so the next
                        // segment's text follows it directly.
                        if (result.equals("")) {
                            messageText.append("Not Found");
                        } else {
                            messageText.append(result + messageTail + "\r\n");
                        }
                    }
                }
                return messageText.toString();
            } else {
                return messages;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public String getRemoteMessageString() {
        try {
            // Remote messages use UTF-8 rather than windows-1256, and a missing charset is
            // rethrown unchecked instead of returning null.
            return new String(getMessage(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
