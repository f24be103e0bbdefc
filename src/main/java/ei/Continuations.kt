// ei: kotlin.coroutines.Continuation and CoroutineContext under their obfuscated (and invented readable) names, for Kotlin callers.
package ei

/** kotlin.coroutines.Continuation. */
typealias e_2<T> = kotlin.coroutines.Continuation<T>

/** kotlin.coroutines.Continuation under a readable alias. */
typealias Continuation<T> = kotlin.coroutines.Continuation<T>

/** kotlin.coroutines.CoroutineContext. */
typealias i_2 = kotlin.coroutines.CoroutineContext

/** kotlin.coroutines.CoroutineContext.Element. */
typealias g_2 = kotlin.coroutines.CoroutineContext.Element
