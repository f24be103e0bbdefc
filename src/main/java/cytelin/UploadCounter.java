/*
 * Counts uploads for the current day and restores the count from the "upload-history" preference,
 * stored as "day|count". The constructor reads it once. A stored day equal to today restores the
 * count; a missing entry, another day or an unparsable number leaves count at 0.
 */
package cytelin;

import kotlinbase.Intrinsics;

import app.regex.RegexSplitter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class UploadCounter implements UploadTracker {

    public final PersistentStorage prefs;
    public final DelegatingLogger logger;
    public final int limit;

    public String day;
    public int count;
    public boolean enabled;

    /**
     * The US locale keeps the formatted day in ASCII digits, so stored and current day strings
     * compare reliably whatever the device locale.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.US
    );

    public UploadCounter(int limit, PersistentStorage prefs, DelegatingLogger logger) {

        this.limit = limit;
        this.prefs = prefs;
        this.logger = logger;

        this.enabled = true;
        this.day = "";

        String today = dateFormat.format(new Date());
        String stored = prefs.prefs.getString("upload-history", null);

        if (stored != null) {

            RegexSplitter splitter = new RegexSplitter("\\|");

            // The split yields at most two parts, so "day|5" gives the day and "5".
            List parts = splitter.split(2, stored);
            int parsed = 0;

            if (!parts.isEmpty()) {
                day = (String) parts.get(0);
            }

            // The stored day is kept even when it is an older day, but the count is restored only
            // for today and only when a count part exists.
            if (Intrinsics.areEqual(day, today) && parts.size() > 1) {
                try {
                    Number number = Integer.valueOf((String) parts.get(1));
                    parsed = number.intValue();
                } catch (NumberFormatException e) {}
                count = parsed;
            }
        }
    }
}
