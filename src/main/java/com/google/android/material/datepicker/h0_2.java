// The date picker's UTC calendar helpers: today at midnight, a UTC copy of a calendar, a date format from a skeleton.
package com.google.android.material.datepicker;

import android.icu.text.DateFormat;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class h0_2 {
    private h0_2() {
    }

    /**
     * Today's date as a UTC midnight: the date fields come from the current instant read in UTC,
     * and clear() zeroes the time fields. E.g. 23:30 on the 3rd at UTC-5 is 04:30 UTC on the 4th,
     * giving the 4th at 00:00.
     */
    public static Calendar f() {
        Calendar today = g(null);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return utc;
    }

    /**
     * Only the instant is copied into a new UTC calendar, so the argument is left unchanged; null
     * means now.
     */
    public static Calendar g(Calendar calendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (calendar == null) {
            utc.setTimeInMillis(System.currentTimeMillis());
        } else {
            utc.setTimeInMillis(calendar.getTimeInMillis());
        }
        return utc;
    }

    /**
     * Formatting in UTC makes the UTC midnights above print as their own date.
     */
    public static DateFormat b(String skeleton, Locale locale) {
        DateFormat format = DateFormat.getInstanceForSkeleton(skeleton, locale);
        format.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
        return format;
    }
}
