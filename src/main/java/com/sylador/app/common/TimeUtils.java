/*
 * Static helpers that build local-time date formats, read the clock and convert between text and
 * epoch milliseconds.
 */
package com.sylador.app.common;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers in the device's local time zone.
 */
public class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Returns a format for the given pattern.
     */
    public static SimpleDateFormat getDateFormat(String pattern) {
        // A new instance on each call, because SimpleDateFormat keeps internal state and is not
        // thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * Returns the current time in milliseconds.
     */
    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    /**
     * Returns the current time written in the given format.
     */
    public static String getNowString(DateFormat format) {
        // Example: with pattern HH:mm at 14:05 local time this gives "14:05".
        return format.format(new Date(getNowMills()));
    }

    /**
     * Parses text in the given format to milliseconds.
     *
     * @throws ParseException when the text does not match the format
     */
    public static long string2Millis(String time, DateFormat format) throws ParseException {
        // With a time-only pattern such as HH:mm, the parsed date falls on 1 January 1970, so
        // "12:00" gives 43200000 in a UTC zone rather than a time today.
        return format.parse(time).getTime();
    }
}
