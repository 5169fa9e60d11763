/*
 * Computes a 32-byte HMAC-SHA256 tag, with both the message and the secret taken as UTF-8 bytes.
 */
package cn.landanor.mobile.utils.encrypt;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA256 of a message; the request signature is built on it.
 */
public class HMACSHA256 {

    public static byte[] sha256_HMAC(String message, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Any failure, including a null message or secret, yields an empty array instead of an
            // exception, so callers get zero bytes instead of a tag.
            e.printStackTrace();
            return new byte[0];
        }
    }
}
