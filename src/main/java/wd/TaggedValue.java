/*
 * An immutable pair of an arbitrary value and an integer tag, typed as an EventSink.
 */
package wd;

import xd.EventSink;

public final class TaggedValue implements EventSink {
    public final int tag;
    public final Object value;

    public TaggedValue(Object value, int tag) {
        this.tag = tag;
        this.value = value;
    }
}
