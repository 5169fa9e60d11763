/*
 * Reports whether the installed package is signed by a certificate whose SHA-1 matches
 * RELEASE_SHA1. checkSHA1 gets the signers from the package manager, fingerprints each one with
 * sha1, and compares each result to the constant. Any lookup failure gives false; nothing is
 * cached between calls.
 */
package cn.landanor.mobile.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;

/**
 * 签名校验：安装包签名证书的 SHA1 必须与正式版证书一致。
 * The release certificate's fingerprint is not part of this repository, so RELEASE_SHA1 holds the
 * placeholder in the style of the other keys; no certificate matches it.
 */
public class SignatureValidator {

    private static final String RELEASE_SHA1 = "YOUR_RELEASE_CERT_SHA1";

    private final Context context;

    private SignatureValidator(Context context) {
        // Keeps the application context, so an instance never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public static SignatureValidator getInstance(Context context) {
        // Each call builds a new instance; nothing is shared between them.
        return new SignatureValidator(context);
    }

    /**
     * 任一签名证书的 SHA1（大写十六进制、冒号分隔）与正式版一致时为 true；取不到签名时为 false
     */
    public boolean checkSHA1() {
        Signature[] signatures = getSignatures();
        if (signatures == null) {
            return false;
        }
        for (Signature signature : signatures) {
            // One matching signer is enough.
            if (RELEASE_SHA1.equals(sha1(signature.toByteArray()))) {
                return true;
            }
        }
        return false;
    }

    private Signature[] getSignatures() {
        try {
            PackageManager pm = context.getPackageManager();
            // From Android P, signingInfo supplies the APK content signers; earlier versions use
            // the signatures field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                return info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            }
            return pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (Exception e) {
            // Any failure is logged and null is returned, which makes checkSHA1 false.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 证书指纹，例如 "A1:B2:..."
     */
    static String sha1(byte[] cert) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA1").digest(cert);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // %02X formats a negative byte as unsigned, so -1 becomes "FF"; with ':' between
                // bytes, a 20-byte SHA-1 gives 59 characters.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // A missing algorithm gives "" and does not throw.
            return "";
        }
    }
}
