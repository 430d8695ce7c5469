/*
 * encrypt and decrypt share key() and one layout, the IV followed by the ciphertext, but they
 * handle failure differently. encrypt turns a cipher failure into an IllegalStateException, while
 * decrypt turns any bad input into "", so a caller cannot tell an absent token from a damaged one.
 * The key depends only on KEY_SECRET and the package name, so it is the same on every call.
 */
package com.welbevia.client.utils.security;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the tokens kept in SharedPreferences: AES-CBC under a key the app derives from its
 * own secret and package name, with a fresh IV in front of each ciphertext, all as Base64.
 */
public class EncryptionUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String KEY_SECRET = "welbevia-client-token-store";
    /**
     * AES has a 16-byte block, and CBC needs an IV exactly one block long.
     */
    private static final int IV_LENGTH = 16;

    /**
     * An empty or null value gives "".
     */
    public static String encrypt(Context context, String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A new random IV on each call makes the same token encrypt to different text each
            // time.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(context), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // copyOf places the IV first and zero-fills up to the full length, and arraycopy then
            // writes the ciphertext after it; a 10-byte token pads to 16 cipher bytes, giving 32
            // bytes, or 44 Base64 characters.
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An empty value, or one this key did not encrypt, gives "".
     */
    public static String decrypt(Context context, String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        try {
            byte[] in = Base64.decode(value, Base64.NO_WRAP);
            // Input no longer than one IV has no ciphertext in it, so it is rejected before the
            // cipher sees it.
            if (in.length <= IV_LENGTH) {
                return "";
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The first 16 bytes become the IV and the rest is decrypted; a wrong key or damaged
            // bytes normally fail the padding check and end up in the catch.
            cipher.init(Cipher.DECRYPT_MODE, key(context), new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    private static SecretKeySpec key(Context context) throws GeneralSecurityException {
        // SHA-256 of secret, colon and package name gives 32 bytes; only the first 16 are kept, so
        // the key is AES-128.
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest((KEY_SECRET + ":" + context.getPackageName()).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
