/*
 * Checks that Intervals.onIntervals counts days from its second date to its first, accepts
 * unpadded month and day, gives 0 for a non-date, and ignores daylight-saving shifts.
 */
package com.example.onecar.zhangyibin.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.TimeZone;

public class IntervalsTest {

    @Test
    public void daysFromTheSecondDateToTheFirst() {
        // Feb 3 to Mar 5, 2027 is 30 days, and the result is negative because the first date is
        // the earlier one.
        assertEquals(-30L, (long) Intervals.onIntervals("2027-02-03", "2027-3-5"));
        assertEquals(12L, (long) Intervals.onIntervals("2027-03-17", "2027-3-5"));
        assertEquals(365L, (long) Intervals.onIntervals("2028-01-01", "2027-1-1"));
    }

    @Test
    public void notADateGivesZero() {
        assertEquals(0L, (long) Intervals.onIntervals("2027-03-17", ""));
        assertEquals(0L, (long) Intervals.onIntervals("", "2027-3-5"));
    }

    @Test
    public void daylightSavingDoesNotShiftTheCount() {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            // Each pair spans a New York clock change, so a raw millisecond gap would be an hour
            // off whole days.
            assertEquals(14L, (long) Intervals.onIntervals("2027-03-20", "2027-3-6"));
            assertEquals(-14L, (long) Intervals.onIntervals("2027-10-30", "2027-11-13"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
