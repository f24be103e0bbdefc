// ag: io.ktor.util.pipeline.PipelineContext (e_2) and the Pipeline / Attributes members the callers use, under their
// obfuscated names.
package ag

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Fixes both the subject and the context type to Any.
 */
typealias e_2 = PipelineContext<Any, Any>

val PipelineContext<*, *>.a_2: Any
    get() = context

fun <S : Any> PipelineContext<S, *>.b(): S = subject

/**
 * Runs the remaining interceptors and returns the subject they leave behind.
 */
suspend fun <S : Any> PipelineContext<S, *>.c(): S = proceed()

/**
 * Replaces the subject before running the remaining interceptors.
 */
suspend fun <S : Any> PipelineContext<S, *>.d(subject: S): S = proceedWith(subject)

/** proceedWith called with an explicit continuation, as hand-written state machines do. */
@JvmName("proceedWithContinuation")
fun <S : Any> PipelineContext<S, *>.d(subject: S, continuation: Continuation<Any?>): Any? {
    // Wrapping the suspend call in a lambda lets a caller that holds only a Continuation start it.
    val step: suspend () -> Any? = { proceedWith(subject) }
    // Returns the result at once if nothing suspends; otherwise it returns COROUTINE_SUSPENDED and
    // later resumes the given continuation.
    return step.startCoroutineUninterceptedOrReturn(continuation)
}

/** Pipeline.execute(context, subject). */
suspend fun <S : Any, C : Any> Pipeline<S, C>.a(context: C, subject: S): S = execute(context, subject)

// Attributes
@Suppress("UNCHECKED_CAST")
private fun AttributeKey<*>.any(): AttributeKey<Any> = this as AttributeKey<Any>

fun Attributes.a(key: AttributeKey<*>): Boolean = contains(key)
/**
 * Ktor's get throws when the key is absent; d below returns null instead.
 */
fun Attributes.b(key: AttributeKey<*>): Any = get(key.any())
/**
 * Builds the map with one lookup per stored key, so an empty Attributes gives an empty map.
 */
fun Attributes.c(): Map<AttributeKey<*>, Any> = allKeys.associateWith { get(it.any()) }
fun Attributes.d(key: AttributeKey<*>): Any? = getOrNull(key.any())
/**
 * The key is cast to AttributeKey<Any>, so the value's type is not checked against the key's type
 * here.
 */
fun Attributes.e(key: AttributeKey<*>, value: Any) = put(key.any(), value)
