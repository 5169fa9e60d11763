/*
 * Holds the settings for one rewarded video ad. The caller builds it with newInstance, sets the ad
 * slot id with adRewardDialog (which returns the same object for chaining), then registers an
 * AdRewardCallback. The activity is held weakly, so this helper does not keep a closed screen
 * alive.
 */
package cn.landanor.mobile.utils.ad;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Shows a rewarded video ad and reports its end through AdRewardCallback. The ad service is not
 * part of this build (see README): no ad is loaded, so the callback is never called.
 */
public class AdUtils {

    private final WeakReference<Activity> activity;
    private String codeId;
    private AdRewardCallback adRewardCallback;

    private AdUtils(WeakReference<Activity> activity) {
        this.activity = activity;
    }

    public static AdUtils newInstance(WeakReference<Activity> activity) {
        return new AdUtils(activity);
    }

    /**
     * Asks for the rewarded ad of the given ad slot id.
     */
    public AdUtils adRewardDialog(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public void setAdRewardCallback(AdRewardCallback adRewardCallback) {
        this.adRewardCallback = adRewardCallback;
    }

    /**
     * adComplete carries whether the reward was verified, plus its amount and name; adClose
     * carries only the verification flag.
     */
    public interface AdRewardCallback {
        void adComplete(boolean rewardVerify, int rewardAmount, String rewardName);

        void adClose(boolean rewardVerify);
    }
}
