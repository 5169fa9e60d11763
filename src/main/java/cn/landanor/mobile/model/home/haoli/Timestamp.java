/*
 * Holds two millisecond times as strings; the remaining time is their difference after parsing,
 * e.g. Long.parseLong("5000") - Long.parseLong("2000") = 3000 ms.
 */
package cn.landanor.mobile.model.home.haoli;

import java.io.Serializable;

/**
 * The gift section's countdown: the server's current time and the end time, both in milliseconds as text.
 */
public class Timestamp implements Serializable {

    /**
     * Null until set, so check before parsing.
     */
    private String currentTime;
    private String countdownTime;

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(String countdownTime) {
        this.countdownTime = countdownTime;
    }
}
