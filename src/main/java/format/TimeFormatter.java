/*
 * Formats times with SimpleDateFormat patterns. A new formatter is built on every call, so no
 * instance is shared between threads.
 */
package format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class TimeFormatter {
    /** A duration (ms, under a day) in the pattern, e.g. "m:ss". */
    public static String formatDuration(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // In UTC, the Date at millis after the epoch reads as that span from midnight, so 75,000
        // ms with "m:ss" gives "1:15". A local zone would add its offset.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** A moment in the pattern, in the device's time zone. */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
