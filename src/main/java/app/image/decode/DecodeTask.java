/*
 * One suspendable fetch step whose result, such as a DecodeStep, comes back through the
 * continuation.
 */
package app.image.decode;

import kotlin.coroutines.Continuation;

public interface DecodeTask {
    Object fetch(Continuation continuation);
}
