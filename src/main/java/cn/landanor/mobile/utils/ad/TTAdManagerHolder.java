/*
 * A single public static flag that callers read to decide whether the ad SDK is ready.
 */
package cn.landanor.mobile.utils.ad;

/**
 * Holds the state of the ad SDK. The ad service is not part of this build (see README): nothing
 * initialises it, so sInit stays false and callers take their "SDK not ready" path.
 */
public class TTAdManagerHolder {

    public static boolean sInit = false;
}
