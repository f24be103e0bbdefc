/*
 * Decides per id whether it falls in the sample, using a deterministic hash compared against
 * sampleRate and memoized per id.
 */
package cytelin;

import ai.r_2;

import java.util.LinkedHashMap;

public final class Sampler {
    public final double sampleRate;
    public final LinkedHashMap sampleCache;

    public Sampler(Number number) {
        r_2.s(number, "sampleRate");
        this.sampleRate = number.doubleValue();
        this.sampleCache = new LinkedHashMap();
    }

    /**
     * The first call for an id computes and caches the answer, and later calls return the cached
     * value; the cache is never cleared.
     */
    public final boolean isSampled(long j) {
        LinkedHashMap linkedHashMap = this.sampleCache;
        if (linkedHashMap.containsKey(Long.valueOf(j))) {
            Object obj = linkedHashMap.get(Long.valueOf(j));
            r_2.p(obj);
            return ((Boolean) obj).booleanValue();
        }
        String valueOf = String.valueOf(j);
        r_2.s(valueOf, "str");
        long hash = 0;
        if (valueOf.length() > 0) {
            for (int i1 = 0; i1 < valueOf.length(); i1++) {
                hash = (hash * 31) + valueOf.charAt(i1);
            }
        }
        // Example: id 7 gives the string "7", hash 55, 55 * 31 = 1705, floorMod 100 = 5, so 0.05
        // is sampled when sampleRate exceeds 0.05. floorMod keeps the bucket in 0..99 even when
        // the hash wraps negative.
        boolean sampled = ((double) Math.floorMod(Math.abs(hash) * 31, 100L)) / 100.0d < this.sampleRate;
        linkedHashMap.put(Long.valueOf(j), Boolean.valueOf(sampled));
        return sampled;
    }
}
