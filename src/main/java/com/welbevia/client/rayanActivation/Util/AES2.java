/*
 * Wraps javax.crypto AES in ECB and CBC modes for both strings and raw bytes. The string variants
 * turn the key and IV into UTF-8 bytes and run the cipher with the transformation string the
 * caller passes. They carry ciphertext as Android Base64 text, while the byte variant returns raw
 * bytes. The ECB methods pass every crypto exception on to the caller, but the CBC methods catch
 * everything, log it and return null. Each call builds its own Cipher, so no state is shared and
 * calls can run in any order.
 */
package com.welbevia.client.rayanActivation.Util;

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

    /**
     * Charset for the key and IV bytes only; plaintext and decrypted text use the platform default
     * charset.
     */
    public static final String BASE_ENCODING = "UTF-8";
    public static final String BASE_ALGORITHM = "AES";
    /**
     * The NoPadding transforms need input whose length is a multiple of 16 bytes, or doFinal
     * throws IllegalBlockSizeException.
     */
    public static final String TRANSFORM_CBC_NO_PADDING = "AES/CBC/NoPadding";
    public static final String TRANSFORM_ECB_NO_PADDING = "AES/ECB/NoPadding";
    public static final String TRANSFORM_ECB_PKCS5PADDING = "AES/ECB/PKCS5Padding";
    public static final String TRANSFORM_CBC_PKCS5PADDING = "AES/CBC/PKCS5Padding";

    private static final String TAG_ECB_ECRYPT = "ECB ENCRYPT";
    private static final String TAG_ECB_DECRYPT = "ECB DECRYPT";
    private static final String TAG_CBC_ENCRYPT = "CBC ENCRYPT";
    private static final String TAG_CBC_DECRYPT = "CBC DECRYPT";

    public static String encryptECB(String key, String data, String transform) throws UnsupportedEncodingException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // The UTF-8 key must come to 16, 24 or 32 bytes, so a 16-character ASCII string gives
        // AES-128; any other length fails in init with InvalidKeyException.
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(BASE_ENCODING), BASE_ALGORITHM);
        Cipher cipher;
        cipher = Cipher.getInstance(transform);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(data.getBytes());
        // Base64.DEFAULT output wraps long lines and ends with a newline, so callers that compare
        // strings must allow for it.
        byte[] encoded = Base64.encode(encrypted, Base64.DEFAULT);
        return new String(encoded);
    }

    /**
     * this method encrypts the raw data with AES/ECB without padding
     */
    public static byte[] encryptECB(byte[] key, byte[] dataToEncrypt) throws UnsupportedEncodingException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // Key bytes are used as given; only 16, 24 or 32 bytes are accepted.
        SecretKeySpec skeySpec = new SecretKeySpec(key, BASE_ALGORITHM);
        Cipher cipher;
        cipher = Cipher.getInstance(TRANSFORM_ECB_NO_PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        return cipher.doFinal(dataToEncrypt);
    }


    /**
     * The transform and the UTF-8 key string must match the ones used to encrypt.
     */
    public static String decryptECB(String key, String encryptedData, String transform) throws UnsupportedEncodingException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(BASE_ENCODING), BASE_ALGORITHM);
        Cipher cipher;
        cipher = Cipher.getInstance(transform);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] original = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT));
        return new String(original);
    }

    public static String encryptCBC(String exrKey, String initialVector, String data, String transform) {
        try {
            // The IV is also UTF-8 text and must encode to exactly 16 bytes, or init throws
            // InvalidAlgorithmParameterException, which lands in the catch below.
            IvParameterSpec iv = new IvParameterSpec(initialVector.getBytes(BASE_ENCODING));
            SecretKeySpec skeySpec = new SecretKeySpec(exrKey.getBytes(BASE_ENCODING), BASE_ALGORITHM);
            Cipher cipher = Cipher.getInstance(transform);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(data.getBytes());
            String encrypeyedData = Base64.encodeToString(encrypted, Base64.DEFAULT);
            System.out.println("CBC ENCRYPTED: " + encrypeyedData);
            return encrypeyedData;
        } catch (Exception ex) {
            // Any failure, including a null argument, is logged and becomes a null return, so
            // callers must check for null.
            Log.e(TAG_CBC_ENCRYPT, "Exception: " + ex.toString());
            ex.printStackTrace();
        }
        return null;
    }

    public static String decryptCBC(String exrKey, String initialVector, String encrypted, String transform) {
        try {
            IvParameterSpec iv = new IvParameterSpec(initialVector.getBytes(BASE_ENCODING));
            SecretKeySpec skeySpec = new SecretKeySpec(exrKey.getBytes(BASE_ENCODING), BASE_ALGORITHM);
            Cipher cipher = Cipher.getInstance(transform);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] decryptedData = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            return new String(decryptedData);
        } catch (Exception ex) {
            Log.e(TAG_CBC_DECRYPT, "Exception: " + ex.toString());
            ex.printStackTrace();
        }
        return null;
    }
}
