// hashing.HashCombiner: the R8 data-class hashCode outlines of v.HashCombiner under another of their names.
package hashing;

public final class HashCombiner extends v.HashCombiner {
    private HashCombiner() {
    }
}
