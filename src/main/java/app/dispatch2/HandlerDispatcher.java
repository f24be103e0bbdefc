/*
 * Abstract base for a main-thread coroutine dispatcher that can also schedule delayed work.
 */
package app.dispatch2;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class HandlerDispatcher extends MainCoroutineDispatcher implements Delay {
}
