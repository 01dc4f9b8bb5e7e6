/*
 * Keeps one annual inspection date string and one Boolean flag in static fields, shared by every
 * caller in the JVM. onTimeCalculator passes today's date, formatted as yyyy-MM-dd, together with
 * the stored date to Intervals.onIntervals.
 */
package com.example.onecar.zhangyibin.service;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateOfAnnualInspection {

    /**
     * Starts empty and holds whatever string the setter last received; no format check is made
     * here.
     */
    private static String dateOfAnnualInspection = "";

    /**
     * Starts false until setIsDateOfAnnualInspection changes it.
     */
    private static Boolean isDateOfAnnualInspection = false;

    public static void setDateOfAnnualInspection(String dateOfAnnualInspection) {
        DateOfAnnualInspection.dateOfAnnualInspection = dateOfAnnualInspection;
    }

    public static String getDateOfAnnualInspection() {
        return dateOfAnnualInspection;
    }

    /**
     * Today's date goes first and the stored date second.
     */
    public static Long onTimeCalculator() {
        return Intervals.onIntervals(toDate(), getDateOfAnnualInspection());
    }

    /**
     * 格式化时间
     *
     * @return 当前日期，格式为 yyyy-MM-dd
     */
    public static String toDate() {
        // Each call builds its own formatter, since SimpleDateFormat is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        simpleDateFormat.applyPattern("yyyy-MM-dd");

        return simpleDateFormat.format(new Date());
    }

    public static void setIsDateOfAnnualInspection(Boolean isDateOfAnnualInspection) {
        DateOfAnnualInspection.isDateOfAnnualInspection = isDateOfAnnualInspection;
    }

    public static Boolean getIsDateOfAnnualInspection() {
        return isDateOfAnnualInspection;
    }
}
