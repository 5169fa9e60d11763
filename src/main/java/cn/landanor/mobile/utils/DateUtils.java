/*
 * Static date helpers that format millisecond timestamps as text in the default time zone, count
 * whole days between "yyyy-MM-dd" strings, and test whether two instants fall on the same calendar
 * day. They also split the distance between two timestamp strings into day, hour, minute and
 * second fields. Every formatting method builds its own SimpleDateFormat per call, so no formatter
 * is shared between calls or threads. The zone-aware isSameDay depends on millis2Days for its day
 * comparison, and DeviceInfoUtils.recordStatus uses it with getCurrent as "now".
 */
package cn.landanor.mobile.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Wall-clock milliseconds since the epoch, used as "now" by the same-day checks and by the
     * last-report time in DeviceInfoUtils.
     */
    public static long getCurrent() {
        return System.currentTimeMillis();
    }

    /**
     * @param olddate:开始
     * @param newdate:结束
     * @return 相差的天数
     */
    public static long dateDiff(String olddate, String newdate) {
        long diff = 0;
        // Both strings parse as midnight in the default zone, and integer division truncates the
        // gap, e.g. "2020-01-01" to "2020-01-03" gives 172800000 / 86400000 = 2.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The result is negative when newdate is earlier, and any parse failure or null
            // argument returns 0, the same as two equal dates.
            diff = sd.parse(newdate).getTime() - sd.parse(olddate).getTime();
        } catch (Exception e) {
            return 0;
        }
        return (diff / 86400000);
    }


    public static String getFormatYMDHMS(long createTime) {
        Date currenttime = new Date(createTime);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(currenttime);
    }

    public static String getFormatYMDHMS1(long createTime) {
        Date currenttime = new Date(createTime);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return formatter.format(currenttime);
    }

    public static String getGenJuDeteTransformation(long createTime) {//根据毫秒数转换成时间格式
        // The fixed 108 ms is added before formatting to whole minutes, so only values within 108
        // ms of the next minute change the output.
        Date currenttime = new Date(createTime+108l);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(currenttime);
    }

    //毫秒数转换成日期格式
    public static String getSpecificdate(long createTime) {
        Date currenttime = new Date(createTime);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(currenttime);

    }

    public static String getnewsTime(long createTime) {
        // The input is a duration, not an instant: 90061000 plus 108 gives 1 day, 25 % 24 = 1 hour
        // and 1501 % 60 = 1 minute, so "01天01小时01分钟"; seconds are dropped and days are not capped.
        long currenttime = createTime+108l;
        return String.format("%02d天%02d小时%02d分钟", currenttime / 86400000L,
                currenttime / 3600000L % 24, currenttime / 60000L % 60);

    }

    /**
     * Whether two UTC times are the same day of the given time zone.
     * The UTC times are counted in milliseconds.
     * @return if same day
     */
    public static boolean isSameDay(long millis1, long millis2, TimeZone timeZone) {

        // Instants a full day or more apart return false at once; otherwise each instant is
        // shifted by its own zone offset and whole local days are compared, e.g. in UTC+8, 15:00Z
        // and 17:00Z on one date become 23:00 and 01:00 local, so they fall on different days.
        long interval = millis1 - millis2;

        // Times a full day or more apart can't be on the same day.
        if (interval < 86400000L && interval > -1 * 86400000L) {
            long mills1InTimeZone = millis1 + timeZone.getOffset(millis1);
            long mills2InTimeZone = millis2 + timeZone.getOffset(millis2);

            return millis2Days(mills1InTimeZone) == millis2Days(mills2InTimeZone);
        }

        return false;
    }

    /**
     * Convert millis to days.
     * @param millis
     * @return valid days
     */
    private static long millis2Days(long millis) {
        // Integer division truncates toward zero, which matches floor only for non-negative local
        // millis.
        return (millis / 86400000L);
    }

    //判断两时间的时间戳 是否同一天
    public static boolean isSameDay(long a,long b){

        // Both instants are formatted in the default zone and compared as text.
        String aa = new SimpleDateFormat("yyyy-MM-dd").format(a);
        String bb = new SimpleDateFormat("yyyy-MM-dd").format(b);

        if(aa.equals(bb)){
            return true;
        }

        return false;

    }

    //两时间的时间戳，判断是否超过七天
    public static boolean overOneDay(long date1,long date2){

        // True only when date1 is more than 604800000 ms (7 × 24 × 3600 × 1000) after date2; a
        // negative gap is always false.
        if (date1 - date2> 604800000){
            return true;
        }

        return false;

    }

    /**
     * 获取时间的剩余时间
     * @param fTime  毫秒时间戳
     * @param lTime  毫秒时间戳
     * @return 天、时、分、秒
     */
    public static long[] getDistanceTimes(String fTime, String lTime) {

        if (fTime != null && !fTime.isEmpty() && lTime != null && !lTime.isEmpty()){
            long day = 0;
            long hour = 0;
            long min = 0;
            long sec = 0;
            long diff;

            // Long.valueOf throws NumberFormatException for non-numeric text, and nothing here
            // catches it.
            long date1 = Long.valueOf(fTime);
            long date2 = Long.valueOf(lTime);

            // The absolute difference is taken, so argument order does not matter.
            if(date1 < date2) {
                diff = date2 - date1;
            } else {
                diff = date1 - date2;
            }

            // With diff = 93784000 this yields day 1, hour 26 - 24 = 2, min 1563 - 1440 - 120 = 3
            // and sec 93784 - 86400 - 7200 - 180 = 4.
            day = diff / (60 * 60 * 1000 * 24);
            hour = (diff / (60 * 60 * 1000) - day * 24);
            min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            return  new long[]{day, hour, min,sec};
        }else {
            // A null or empty argument yields four zeros.
            return  new long[]{0, 0, 0,0};
        }
    }


    /**
     * 获取时间的剩余时间
     * @param fTime  毫秒时间戳
     * @param lTime  毫秒时间戳
     * @return 天、时、分、秒及附加值
     */
    public static long[] getDistanceTimes1(String fTime, String lTime) {

        if (fTime != null && !fTime.isEmpty() && lTime != null && !lTime.isEmpty()){
            long day = 0;
            long hour = 0;
            long min = 0;
            long sec = 0;
            long diff;

            long date1 = Long.valueOf(fTime);
            long date2 = Long.valueOf(lTime);

            if(date1 < date2) {
                diff = date2 - date1;
            } else {
                diff = date1 - date2;
            }

            day = diff / (60 * 60 * 1000 * 24);
            hour = (diff / (60 * 60 * 1000) - day * 24);
            min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            long msec = (sec - 60 * sec);

            // Valid input returns five elements, but the empty case below returns four, so callers
            // must check the length before reading index 4.
            return  new long[]{day, hour, min,sec,msec};
        }else {
            return  new long[]{0, 0, 0,0};
        }
    }

}
