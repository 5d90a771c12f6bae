/*
 * Turns a remaining time in milliseconds into a localized countdown string of hours and minutes.
 * Whole days and leftover seconds are dropped.
 */
package app.checkin3;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import java.util.concurrent.TimeUnit;

public abstract class CheckInCountdown {
    public static String formatCountdown(long remainingMillis, Context context) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long days = timeUnit.toDays(remainingMillis);
        // Whole days are subtracted first and never shown. For example, 90,000,000 ms gives 1 day,
        // leaving 3,600,000 ms, which is 1 hour and 0 minutes.
        long millis = remainingMillis - TimeUnit.DAYS.toMillis(days);
        long hours = timeUnit.toHours(millis);
        long millis2 = millis - TimeUnit.HOURS.toMillis(hours);
        long minutes = timeUnit.toMinutes(millis2);
        TimeUnit.MINUTES.toMillis(minutes);
        // Under one hour, the hour-less format is used. For example, 1,800,000 ms gives "30"
        // minutes only, while 5,400,000 ms gives 1 hour and 30 minutes.
        if (hours == 0) {
            String string = context.getString(R.string.pill_status_check_in_countdown_time_format_without_hour, Long.valueOf(minutes));
            Intrinsics.checkNotNullExpressionValue(string, "{\n            context.ge\u2026s\n            )\n        }");
            return string;
        }
        String string2 = context.getString(R.string.pill_status_check_in_countdown_time_format, Long.valueOf(hours), Long.valueOf(minutes));
        Intrinsics.checkNotNullExpressionValue(string2, "{\n            context.ge\u2026hours, minutes)\n        }");
        return string2;
    }
}
