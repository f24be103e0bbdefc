/*
 * Contract for a scrollable source, made of plain queries plus one suspending drag step that takes
 * an explicit Continuation.
 */
package app.login.ui;

import kotlin.coroutines.Continuation;
import androidx.compose.foundation.gestures.DragScope;
import handlers.ScopeLambda;
import androidx.compose.ui.Modifier;

public interface ScrollableSource {
    public Modifier getModifier();
    public long computeFling(long velocity, int channelCapacity, ScopeLambda lambda);
    public boolean canStart();
    public Object performDrag(long delta, DragScope dragScope, Continuation continuation);
}
