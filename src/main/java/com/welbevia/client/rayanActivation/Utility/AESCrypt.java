/*
 * Derives a fixed-length password string from an ECU id and a DB version using JDK crypto only. On
 * each call the key is made from the class's secret and the input is hashed to a single block.
 * That block is then encrypted and written out as lowercase hex.
 */
package com.welbevia.client.rayanActivation.Utility;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a key the app keeps. Plain Java only, so the same code runs wherever the ECU archives
 * are made.
 */
public class AESCrypt {

    private static final String KEY_SECRET = "welbevia-ecu-archive-key";
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * The password of the archive of one ECU for one menu DB version: the pair "ecuId:dbVersion"
     * encrypted under the app's key, as 32 hex digits. The same arguments always give the same
     * password, and any other ECU or version gives another.
     */
    public static String generateEcuZipFilePassword(String ecuId, String dbVersion) {
        try {
            // The first 16 bytes of the SHA-256 digest make a 128-bit AES key.
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(KEY_SECRET.getBytes(StandardCharsets.UTF_8)), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            // MD5 gives exactly 16 bytes, one AES block, which is why NoPadding works here.
            byte[] block = MessageDigest.getInstance("MD5").digest((ecuId + ":" + dbVersion).getBytes(StandardCharsets.UTF_8));
            byte[] encrypted = cipher.doFinal(block);
            StringBuilder sb = new StringBuilder();
            for (byte b : encrypted) {
                // The & 0xf masks undo sign extension: for byte 0xA7 (-89), b >> 4 is -6, masked
                // to 0xa, and b & 0xf is 7, giving "a7".
                sb.append(HEX[(b >> 4) & 0xf]).append(HEX[b & 0xf]);
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            // A missing algorithm or bad key is turned into an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
