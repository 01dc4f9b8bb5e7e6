package com.example.onecar.zhangyibin.service;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * 日期间隔计算
 */
public class Intervals {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * @param first  yyyy-MM-dd 日期，月、日可以不补零（如 2027-3-5）
     * @param second 同上
     * @return 从 second 到 first 的天数；任一不是日期时为 0
     */
    public static Long onIntervals(String first, String second) {
        // Both dates are read as midnight UTC, so a daylight-saving change does not shift the count.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return (simpleDateFormat.parse(first).getTime() - simpleDateFormat.parse(second).getTime()) / DAY;
        } catch (ParseException e) {
            return 0L;
        }
    }
}
