/*
 * Static helpers that wrap javax.crypto AES. The ECB variants take a string or a raw key, and the
 * CBC variants add an IV; the string variants Base64-encode the ciphertext with Android's Base64.
 * Keys and IVs given as strings are turned into UTF-8 bytes, so their byte length, not their
 * character count, must match the AES sizes. The ECB methods pass exceptions on to the caller,
 * while the CBC methods log them and return null.
 */
package com.galtatec.hardware.rayan.Util;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES2 {
    public static final String TRANSFORM_CBC_NO_PADDING = "AES/CBC/NoPadding";
    public static final String  TRANSFORM_CBC_PKCS5PADDING = "AES/CBC/PKCS5Padding";
    public static final String TRANSFORM_ECB_NO_PADDING = "AES/ECB/NoPadding";
    public static final String TRANSFORM_ECB_PKCS5PADDING = "AES/ECB/PKCS5Padding";
    private static final String TAG_CBC_ENCRYPT = "CBC ENCRYPT";
    private static final String TAG_CBC_DECRYPT = "CBC DECRYPT";

    private static final String TAG_ECB_ECRYPT = "ECB ENCRYPT";
    private static final String TAG_ECB_DECRYPT = "ECB DECRYPT";
    public static final String BASE_ALGORITHM = "AES";
    public static final String BASE_ENCODING = "UTF-8";

    /**
     * The key's UTF-8 bytes must be 16, 24 or 32 long, or init throws InvalidKeyException. With a
     * NoPadding transform the plaintext bytes must be a multiple of 16: 20 bytes fails with
     * IllegalBlockSizeException, while PKCS5Padding pads them to 32.
     */
    public static String encryptECB(String ENCRYPTION_KEY, String plaintext, String transform) throws UnsupportedEncodingException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        SecretKeySpec secretKey = null;
        byte[] key;
        key = ENCRYPTION_KEY.getBytes("UTF-8");
        secretKey = new SecretKeySpec(key, "AES");

        Cipher cipher = Cipher.getInstance(transform);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        // getBytes() here uses the platform default charset, unlike the key, which uses UTF-8.
        final byte[] plaintextEncrypted = cipher.doFinal(plaintext.getBytes());
        // Output made with Base64.DEFAULT includes line breaks.
        return new String(Base64.encode(plaintextEncrypted, Base64.DEFAULT));
    }

    /**
     * Works on raw bytes with no encoding step. The transform is fixed to ECB without padding, so
     * the plaintext length must be a multiple of 16 bytes.
     */
    public static byte[] encryptECB(byte[] ENCRYPTION_KEY, byte[] plaintext) throws UnsupportedEncodingException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        SecretKeySpec secretKey;
        secretKey = new SecretKeySpec(ENCRYPTION_KEY, "AES");

        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);

        return  cipher.doFinal(plaintext);
    }

    /**
     * Reverses the string encryptECB: it Base64-decodes, decrypts with the same key and transform,
     * and builds the result with the default charset. With PKCS5Padding, a wrong key usually shows
     * up as BadPaddingException.
     */
    public static String decryptECB(String ENCRYPTION_KEY, String ciphertext, String transform) throws UnsupportedEncodingException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        SecretKeySpec secretKey = null;
        byte[] key;
        key = ENCRYPTION_KEY.getBytes("UTF-8");
        secretKey = new SecretKeySpec(key, "AES");

        Cipher cipher = Cipher.getInstance(transform);
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        final byte[] plaintextRaw = cipher.doFinal(Base64.decode(ciphertext, Base64.DEFAULT));
        return new String(plaintextRaw);
    }

    /**
     * The IV's UTF-8 bytes must be exactly 16 long. Any failure, including a wrong key or IV size,
     * is logged under TAG_CBC_ENCRYPT and returns null, so callers must check for null.
     */
    public static String encryptCBC(String ENCRYPTION_KEY, String IV, String plaintext, String transform) {
        try {
            IvParameterSpec iv = new IvParameterSpec(IV.getBytes(BASE_ENCODING));
            SecretKeySpec skeySpec = new SecretKeySpec(ENCRYPTION_KEY.getBytes(BASE_ENCODING), BASE_ALGORITHM);

            Cipher cipher = Cipher.getInstance(transform);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

            byte[] encrypted = cipher.doFinal(plaintext.getBytes());

            String base64_encrypted = Base64.encodeToString(encrypted, Base64.DEFAULT);
            System.out.println("CBC ENCRYPTED: " + base64_encrypted);
            return base64_encrypted;
        } catch (Exception ex) {
            Log.e(TAG_CBC_ENCRYPT, "Exception: " + ex.toString());
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Needs the same IV that was used to encrypt. Errors such as bad Base64 or bad padding are
     * logged and return null instead of throwing.
     */
    public static String decryptCBC(String ENCRYPTION_KEY, String IV, String ciphertext, String transform) {
        try {

            IvParameterSpec iv = new IvParameterSpec(IV.getBytes(BASE_ENCODING));
            SecretKeySpec skeySpec = new SecretKeySpec(ENCRYPTION_KEY.getBytes(BASE_ENCODING), BASE_ALGORITHM);

            Cipher cipher = Cipher.getInstance(transform);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            return new String(cipher.doFinal(Base64.decode(ciphertext, Base64.DEFAULT)));
        } catch (Exception ex) {
            Log.e(TAG_CBC_DECRYPT, "Exception: " + ex.toString());
            ex.printStackTrace();
        }
        return null;
    }
}
