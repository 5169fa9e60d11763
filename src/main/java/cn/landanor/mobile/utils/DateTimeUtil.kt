/*
 * Parses, formats and converts date-time strings with SimpleDateFormat patterns in the default
 * locale, and turns second counts into "HH:mm:ss" text and back. Most helpers build a new
 * formatter on each call. Parsing helpers either return a fallback (null, "" or 0) or let
 * ParseException escape, as their Throws annotations show. getShortSimpleDate and getSimpleDate
 * parse through getDate, then re-format the result. The sec, min, hour and day constants are
 * millisecond units, so day is 86,400,000.
 */
package cn.landanor.mobile.utils

import android.annotation.SuppressLint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtil {

    @SuppressLint("ConstantLocale")
    const val DEFAULT_FORMAT: String = "yyyyMMddHHmmss"

    const val SIMPLE_DATE_FORMAT: String = "yyyy-MM-dd HH:mm:ss"

    const val SIMPLE_DATE_FORMAT2: String = "yyyy-MM-dd HH:mm"

    const val SIMPLE_DATE_FORMAT3: String = "yyyy-MM-dd"

    const val SIMPLE_DATE_FORMAT4: String = "yyyy-MM-dd HH-mm"

    const val SIMPLE_DATE_FORMAT5: String = "MM-dd"

    const val SIMPLE_DATE_FORMAT6: String = "MM月dd日"

    const val TIME_FORMAT: String = "HH:mm:ss"

    const val TIME_HH_MM: String = "HH:mm"

    const val DATE_FORMAT: String = "yyyy-MM-dd"

    const val sec: Int = 1000

    const val min: Int = 60 * sec

    const val hour: Int = 60 * min

    const val day: Int = 24 * hour

    @JvmStatic
    fun getDate(date: String, format: String): Date? {
        return try {
            val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
            simpleDateFormat.parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 相差天数
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun getDateDiff(endTime: String, starTime: String?, format: String): Long {
        // 获得两个时间的毫秒时间差异
        if (android.text.TextUtils.isEmpty(endTime) || android.text.TextUtils.isEmpty(starTime)) return 0L

        val sdf = SimpleDateFormat(format, Locale.getDefault())
        val end: Date = sdf.parse(endTime) ?: return 0L
        val star: Date = sdf.parse(starTime!!) ?: return 0L

        // The right-hand day is the object's millisecond constant, not this local. Integer
        // division truncates: a 172,800,000 ms gap gives 2, and a 47-hour gap gives 1. A negative
        // gap, where end is before start, is clamped to 0.
        val day: Long = (end.time - star.time) / day
        return if (day >= 0) day else 0
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun getLongTime(s: String): Long {
        val simpleDateFormat = SimpleDateFormat(SIMPLE_DATE_FORMAT, Locale.getDefault())
        val parse = simpleDateFormat.parse(s)
        return parse?.time ?: 0
    }

    @JvmStatic
    fun getNowDate(dateStyle: String? = DEFAULT_FORMAT): String {
        val simpleDateFormat = SimpleDateFormat(dateStyle!!, Locale.getDefault())
        return simpleDateFormat.format(Calendar.getInstance().time)

    }

    @JvmStatic
    fun getShortSimpleDate(dateStr: String?, dataFormat: String = DATE_FORMAT, format: String = SIMPLE_DATE_FORMAT6): String? {
        if (dateStr == null) return ""
        val date = getDate(dateStr, dataFormat) ?: return ""
        // 指定转化格式， MM,dd 月,日 ,yyyy  年 HH(小时) mm(分) ss(秒)
        return try {
            val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
            simpleDateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    @JvmStatic
    fun getSimpleDate(dateStr: String?, format: String = DATE_FORMAT): String? {
        if (dateStr == null) return ""
        val date = getDate(dateStr, format) ?: return ""
        // 指定转化格式， MM,dd 月,日 ,yyyy  年 HH(小时) mm(分) ss(秒)
        return try {
            val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
            simpleDateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun getTime(date: Date?, format: String? = TIME_FORMAT): String {
        if (date == null) return ""
        val time: String
        // 指定转化格式， MM,dd 月,日 ,yyyy  年 HH(小时) mm(分) ss(秒)
        val simpleDateFormat = SimpleDateFormat(format!!, Locale.getDefault())
        time = simpleDateFormat.format(date)
        return time
    }

    /**
     * 秒数转 hh:mm:ss
     */
    @JvmStatic
    fun secToTime(time: Int): String {
        // Example: 3725 gives hour 1, minute 2 and second 5, so the result is "01:02:05". Hours of
        // 100 or more print with all their digits.
        val stringBuilder = StringBuilder()
        val hour = time / 3600
        val minute = time / 60 % 60
        val second = time % 60
        if (hour < 10) stringBuilder.append("0")
        stringBuilder.append(hour)
        stringBuilder.append(":")
        if (minute < 10) stringBuilder.append("0")
        stringBuilder.append(minute)
        stringBuilder.append(":")
        if (second < 10) stringBuilder.append("0")
        return stringBuilder.append(second).toString()
    }


    /**
     * @param time HH:mm:ss
     */
    @JvmStatic
    fun secToTime(time: String): Long {
        // Expects exactly "H:m:s" parts. Fewer parts or non-numeric parts throw. For example,
        // "01:02:05" gives 3600 + 120 + 5 = 3725.
        val split = time.split(":").toTypedArray()
        val hour = split[0].toInt()
        val minute = split[1].toInt()
        val second = split[2].toInt()
        val res = 0 + hour * 3600
        val res2 = res + minute * 60
        return res2 + second.toLong()
    }


    /**
     * 时间戳转换成指定格式的日期
     *
     * @param timestamp    时间戳
     * @param toDateFormat 对应格式
     * @return 指定格式的日期
     */
    private fun timestampToDateStringFormat(timestamp: String?, toDateFormat: String): String? {
        if (timestamp == null) return ""
        var time = timestamp
        val str: String
        // Keeps only the first 19 characters, the length of "yyyy-MM-ddTHH:mm:ss", and appends 'Z'
        // so the text matches the fixed parse pattern below.
        if (time.length > 19) {
            str = time.substring(0, 19)
            time = "$str" + "Z"
        }
        try {
            val simpleDateFormat = SimpleDateFormat(toDateFormat, Locale.getDefault())
            //时间戳转换成时间
            val sd = (SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).parse(time)?.time
                    ?: 0) + 8 * 60 * 60 * 1000
            return simpleDateFormat.format(sd)
        } catch (error: Exception) {
        }
        return ""
    }


    /**
     * 时间转化为long类型.
     *
     * @param dateString dateString yyyy-MM-dd HH:mm:ss
     * @return 转化后的时间, 为0的话转化异常
     */
    @SuppressLint("SimpleDateFormat")
    fun convert2long(dateString: String?): Long {
        // Null, empty or unparseable input all return 0, so 0 cannot be told apart from a failed
        // conversion.
        if (dateString == null || dateString.isEmpty()) {
            return 0
        }
        try {
            val sdf = SimpleDateFormat(SIMPLE_DATE_FORMAT)
            val date = sdf.parse(dateString)
            return date?.time ?: 0L

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    fun timestampToDateString(timestamp: String?): String? {
        return timestampToDateStringFormat(timestamp, SIMPLE_DATE_FORMAT)
    }


    @JvmStatic
    @Throws(ParseException::class)
    fun getLongTime(s: String, format: String): Long {
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        val parse = simpleDateFormat.parse(s)
        return parse.time
    }
}
