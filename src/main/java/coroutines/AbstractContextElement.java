// coroutines.AbstractContextElement: kotlin.coroutines.AbstractCoroutineContextElement under an invented readable name.
package coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Subclasses pass their element's key. A coroutine context holds at most one element per key and
 * looks it up by that key.
 */
public abstract class AbstractContextElement extends AbstractCoroutineContextElement {
    public AbstractContextElement(CoroutineContext.Key<?> key) {
        super(key);
    }
}
