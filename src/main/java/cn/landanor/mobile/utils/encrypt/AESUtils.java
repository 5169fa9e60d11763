/*
 * Symmetric encryption for request and response bodies. getAESKey draws a fresh key for each
 * request, encrypt turns text into Base64 ciphertext under that key, and decrypt reverses it with
 * the same key. The key string's UTF-8 bytes are used directly as the AES key, so 16 ASCII
 * characters give a 128-bit key.
 */
package cn.landanor.mobile.utils.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with a 16-character key; ciphertext travels as Base64.
 */
public class AESUtils {
    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 生成一次请求用的 16 位密钥
     */
    public static String getAESKey() throws Exception {
        StringBuilder key = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            // Each character is drawn uniformly from 62 letters and digits. Every key byte is
            // therefore single-byte ASCII, and the UTF-8 length is exactly 16.
            key.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        return key.toString();
    }

    public static String encrypt(String key, String content) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the Base64 on one line, with no newline every 76 characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * 解密；内容不是用该密钥加密的（例如明文 JSON）或密钥为空时返回 ""
     */
    public static String decrypt(String content, String key) {
        if (content == null || key == null || key.isEmpty()) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // Surrounding whitespace is trimmed before decoding. Bad Base64, a key that is not 16
            // bytes, a wrong key or bad padding all throw and end in the empty-string return.
            byte[] bytes = cipher.doFinal(Base64.decode(content.trim(), Base64.DEFAULT));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
