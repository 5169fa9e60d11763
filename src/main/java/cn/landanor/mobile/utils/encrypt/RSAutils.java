/*
 * Encrypts a short string with the embedded X.509 public key and returns it as single-line Base64.
 * The key is parsed again on every call. PKCS#1 padding takes 11 bytes, so doFinal throws when the
 * plaintext is longer than the key size minus 11 bytes. The padding is random, so the same input
 * gives different output each time.
 */
package cn.landanor.mobile.utils.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA/ECB/PKCS1Padding with the server's public key; the request's AES key goes to the server
 * this way in the "k" header. The release server's key is not in this repository: this is the
 * key of the local backend stand-in (stubs/backend), which does not read the header.
 */
public class RSAutils {
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCoGYUt8OA7vlGDUEwcIfbPcHTSq9EeNnd1pGh0ckCk+b4zW5tXuFbVJh/PVrqM+gv98gh+0RLiYIjh7d5Ikkftc2pXFrCjTs5Lv6N8Sk+y62RZBcjMfGtkcQBUPuwwO0+IC7FZQNR6+F4/hEu6T4v3CFWZ4ROBaA7mPK8GhTTeswIDAQAB";

    public static String encrypt(String content) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Content is encoded as UTF-8 before encryption. NO_WRAP keeps the result on one line so
        // it fits in a single header value.
        return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
