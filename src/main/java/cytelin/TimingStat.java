/*
 * Per-key timing tally with total time, maximum time and a count that starts at 1, as
 * ViewStatsTracker creates one on a key's first occurrence.
 */
package cytelin;

import ai.r_2;

public final class TimingStat {
    public final String key;
    public long totalTime;
    public long maxTime;
    public int count;

    public TimingStat(String key) {
        r_2.s(key, "key");
        this.key = key;
        this.totalTime = 0L;
        this.maxTime = 0L;
        this.count = 1;
    }
}
