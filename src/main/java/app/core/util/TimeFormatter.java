/*
 * Static helpers that turn times into display strings. They build a relative label for a
 * "yyyy-MM-dd HH:mm:ss" string, cut such a string to its date part, and lay out millisecond
 * durations in two minute-second forms. The two constants convert milliseconds to seconds and
 * minutes, and no state is kept between calls.
 */
package app.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化工具类
 *
 * 提供时间格式化、时长格式化等功能
 */
public class TimeFormatter {
    /** 毫秒/秒转换常量 */
    private final static int MILLIS_PER_SECOND = 1000;
    /** 毫秒/分钟转换常量 */
    private final static int MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60;

    /**
     * 将时间字符串格式化为相对时间显示
     *
     * @param time 原始时间字符串，格式为yyyy-MM-dd HH:mm:ss
     * @return 格式化后的时间字符串
     */
    public static String formatTimeAgo(String time) {
        String result = "";
        try {
            // A new SimpleDateFormat is built on each call, so no formatter is shared between
            // threads. Parsing uses the default locale.
            Date d1 = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).parse(time);

            // A time in the future gives a negative diff. Every unit is then zero or negative, so
            // the final 刚刚 branch is taken.
            long diff = (new Date()).getTime() - d1.getTime();

            // Each unit keeps only its remainder. For diff = 90,000,000 ms (25 h): days = 1, hours
            // = 25 - 24 = 1, and minutes = 1500 - 1440 - 60 = 0.
            long days = diff / (MILLIS_PER_MINUTE * 60 * 24);
            long hours = diff / (MILLIS_PER_MINUTE * 60) - (days * 24);
            long minutes = diff / MILLIS_PER_MINUTE - days * 60 * 24 - hours * 60;

            StringBuilder sb = new StringBuilder();
            // For more than 30 days, only the date part of the original string is shown.
            if (days > 30) {
                sb.append(trimToDate(time));
                result = sb.toString();
            } else if (days > 0) {
                sb.append(days).append("");
                result = sb.toString();
            } else if (hours > 0) {
                sb.append(hours).append("");
                result = sb.toString();
            } else if (minutes > 0) {
                // Gaps of 1 to 5 minutes read as 刚刚, the same as gaps under a minute.
                if (minutes > 5) {
                    sb.append(minutes);
                    sb.append("");
                } else {
                    sb.append("刚刚");
                }

                result = sb.toString();
            } else {
                sb.append("刚刚");

                result = sb.toString();
            }

        } catch (ParseException e) {
            // Input that does not parse is printed and returned unchanged.
            System.out.println("时间格式化出错：" + time);
            result = time;
        } catch (NullPointerException ex) {
            // A null time throws during parsing and also ends up here, so null is returned.
            System.out.println("时间格式化出错：" + time);
            result = time;
        }
        return result;
    }

    /**
     * 截取时间字符串到日期部分
     *
     * @param time 原始时间字符串
     * @return 仅包含日期的字符串
     */
    public static String trimToDate(String time) {
        String res = time;
        // Cuts at the first space only when it is not the first character. A string with no space,
        // or one that starts with a space, is returned whole.
        if (time.indexOf(" ") > 0) {
            try {
                res = time.substring(0, time.indexOf(" "));
            } catch (Exception ex) {
                res = time;
            }
        }
        return res;
    }

    /**
     * 格式化时长（毫秒）为分:秒.十分之一秒格式
     *
     * @param millis 毫秒数
     * @return 格式化后的时间字符串（如0:30.5）
     */
    public static String formatDuration(long millis) {
        if (millis <= 0) {
            return "";
        }
        // For 90,550 ms: min = 1, sec = 30,550 / 1000 = 30, tenths = 550 / 100 = 5, giving 1:30.5.
        // Only the seconds are zero-padded.
        int min = (int) (millis / MILLIS_PER_MINUTE);
        int sec = (int) (millis % MILLIS_PER_MINUTE / MILLIS_PER_SECOND);
        int msec = (int) (millis % MILLIS_PER_MINUTE % MILLIS_PER_SECOND / 100);

        return min + ":" + (sec < 10 ? "0" + sec : String.valueOf(sec)) + "." + msec;
    }

    /**
     * 格式化时长（毫秒）为分:秒格式
     *
     * @param millis 毫秒数
     * @return 格式化后的时间字符串（如01:30）
     */
    public static String formatClock(long millis) {
        if (millis <= 0) {
            return "";
        }
        // Both parts are padded to two digits, so 65,000 ms gives 01:05. Minutes of 100 or more
        // print all their digits.
        int min = (int) (millis / MILLIS_PER_MINUTE);
        int sec = (int) (millis % MILLIS_PER_MINUTE / MILLIS_PER_SECOND);

        return (min < 10 ? "0" + min : String.valueOf(min)) + ":" + (sec < 10 ? "0" + sec : String.valueOf(sec));
    }
}
