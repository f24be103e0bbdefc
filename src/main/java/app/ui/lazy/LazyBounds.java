/*
 * Holds two MutableIntState fields, each built from Integer.MAX_VALUE.
 */
package app.ui.lazy;

import androidx.compose.runtime.MutableIntState;

public final class LazyBounds implements androidx.compose.foundation.lazy.a {
    public final MutableIntState maxIndex = rc.d_2.O(Integer.MAX_VALUE);
    public final MutableIntState minIndex = rc.d_2.O(Integer.MAX_VALUE);
}
