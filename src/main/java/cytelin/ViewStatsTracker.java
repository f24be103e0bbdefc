/*
 * Static, process-wide counters and a per-class stats map for layout trees. collectStats walks a
 * node and its children recursively and records an entry for each view class name, but only when a
 * logger is set and debug logging is enabled.
 */
package cytelin;

import ai.r_2;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class ViewStatsTracker {
    public static DelegatingLogger logger;
    public static int nodeCount;
    public static int depth;
    public static float sampleRate;
    public static final LinkedHashMap statsByKey = new LinkedHashMap();

    // Collects per-class stats for the node tree only while debug logging is on.
    public static void collectStats(LayoutNode2 layoutNode2) {
        DelegatingLogger delegatingLogger = logger;
        if (delegatingLogger != null && delegatingLogger.isLevelEnabled(com.amplitude.common.Logger.LogMode.DEBUG)) {
            String str = layoutNode2.viewClassName;
            LinkedHashMap linkedHashMap = statsByKey;
            // The first node of a class creates a TimingStat with count 1, and later nodes of that
            // class increment the count; the time added here is 0, so totals and maximums stay
            // unchanged.
            if (linkedHashMap.containsKey(str)) {
                Object obj = linkedHashMap.get(str);
                r_2.p(obj);
                TimingStat timingStat = (TimingStat) obj;
                timingStat.totalTime += 0L;
                if (0L > timingStat.maxTime) {
                    timingStat.maxTime = 0L;
                }
                timingStat.count++;
            } else {
                linkedHashMap.put(str, new TimingStat(str));
            }
            // Recursion goes one call per tree level, so very deep layouts deepen the call stack
            // accordingly.
            for (LayoutNode2 child : (List<LayoutNode2>) layoutNode2.children) {
                collectStats(child);
            }
        }
    }
}
