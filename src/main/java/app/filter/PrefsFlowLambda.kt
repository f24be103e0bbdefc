/*
 * Bundles many unrelated three-argument suspend bodies into one SuspendLambda type, chosen by
 * caseId. The bodies are: merging local preference entries into a remote preference set (0); flow
 * error fallbacks that log and emit a replacement value (1–19); request and response body steps
 * that may replace the subject through context.d (20–23); and emitting a value built from an array
 * (any other id). A caller keeps a template instance and calls invoke. Each call creates a fresh
 * instance with the same id, stores the two data arguments in firstArg and secondArg, and runs
 * invokeSuspend once with a successful Unit result. If an emit or context.d call returns
 * COROUTINE_SUSPENDED, that marker goes back to the caller with label set to 1, and the coroutine
 * machinery later resumes the same instance through invokeSuspend, which then only unwraps the
 * result and returns Unit. The id must match across invoke, the typed overloads and invokeSuspend,
 * because each of them switches on caseId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.filter

import io.ktor.http.content.OutgoingContent
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import fp.Timber

/**
 * One suspend lambda class for several bodies: preference migration, flow error fallbacks
 * and request/response body interceptors. [caseId] selects the body that runs.
 */
class PrefsFlowLambda(
    @JvmField val caseId: Int,
    continuation: Continuation<Any?>?,
) : SuspendLambda(3, continuation), (Any?, Any?, Any?) -> Any? {
    /**
     * Resume state of one running instance: 0 until a body reaches its suspension point, and 1
     * once it has handed off to emit or context.d. When invokeSuspend sees 1, it treats the call
     * as the resumed step. Any other nonzero value makes it throw IllegalStateException.
     */
    @JvmField var label = 0
    /**
     * Holds the first call argument (collector, pipeline context or prefs). Bodies 1 through 23
     * set it to null before their suspension point, because the resumed path never reads it, so
     * the object need not stay reachable while the coroutine waits.
     */
    @JvmField var firstArg: Any? = null
    /**
     * Holds the second call argument (the caught error, body, response, typed body or value
     * array). Unlike firstArg, no body clears it before suspending.
     */
    @JvmField var secondArg: Any? = null

    /**
     * Typed entry for the flow error fallbacks. It builds a new instance instead of reusing the
     * receiver, so concurrent calls on one template never share label or argument fields. The
     * result is whatever the first step of invokeSuspend yields: Unit, COROUTINE_SUSPENDED, or an
     * exception rethrown from the error branch.
     */
    fun invoke(
        collector: hl.h_2?,
        error: Throwable?,
        continuation: Continuation<Any?>?,
    ): Any? {
        // The arms differ only in the id they pass to the constructor. Adding another fallback
        // therefore needs an arm here, an arm in the generic invoke, and a body in invokeSuspend.
        return when (caseId) {
            1 -> {
                val lambda = PrefsFlowLambda(1, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                // Seeds invokeSuspend with a successful result, so the label-0 branch runs and its
                // getOrThrow passes without throwing.
                lambda.invokeSuspend(Result.success(Unit))
            }

            2 -> {
                val lambda = PrefsFlowLambda(2, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            3 -> {
                val lambda = PrefsFlowLambda(3, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            4 -> {
                val lambda = PrefsFlowLambda(4, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            5 -> {
                val lambda = PrefsFlowLambda(5, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            6 -> {
                val lambda = PrefsFlowLambda(6, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            7 -> {
                val lambda = PrefsFlowLambda(7, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            8 -> {
                val lambda = PrefsFlowLambda(8, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            9 -> {
                val lambda = PrefsFlowLambda(9, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            10 -> {
                val lambda = PrefsFlowLambda(10, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            11 -> {
                val lambda = PrefsFlowLambda(11, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            12 -> {
                val lambda = PrefsFlowLambda(12, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            13 -> {
                val lambda = PrefsFlowLambda(13, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            14 -> {
                val lambda = PrefsFlowLambda(14, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            15 -> {
                val lambda = PrefsFlowLambda(15, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            16 -> {
                val lambda = PrefsFlowLambda(16, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            17 -> {
                val lambda = PrefsFlowLambda(17, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            18 -> {
                val lambda = PrefsFlowLambda(18, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }

            else -> {
                // Ids 1 to 18 keep their own id. Every other caseId reaching this overload,
                // including 0, 20 and above, and negatives, builds case 19, so calling it on a
                // template of another id runs the plain log-and-emit-empty-string body.
                val lambda = PrefsFlowLambda(19, continuation)
                lambda.firstArg = collector
                lambda.secondArg = error
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Generic entry matching the arity of 3 given to SuspendLambda: the first two parameters are
     * the data and the third is the continuation. Every arm casts the parameters to the types its
     * body expects. A wrong type throws ClassCastException here, before any instance is created.
     */
    override fun invoke(
        `p1`: Any?,
        `p2`: Any?,
        `p3`: Any?,
    ): Any? {
        return when (caseId) {
            0 -> {
                // Case 0 has no typed overload, so it builds and starts its instance inline, like
                // cases 21, 23 and the final arm.
                val prefs = `p1` as q4.e_2?
                val remotePrefs = `p2` as s4.f_2?
                val continuation = `p3` as Continuation<Any?>?
                val lambda = PrefsFlowLambda(0, continuation)
                lambda.firstArg = prefs
                lambda.secondArg = remotePrefs
                lambda.invokeSuspend(Result.success(Unit))
            }

            // Cases 1 to 19 delegate to the typed overload. That overload switches on caseId again
            // and rebuilds the same id, so each template runs its own fallback body.
            1 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            2 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            3 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            4 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            5 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            6 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            7 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            8 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            9 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            10 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            11 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            12 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            13 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            14 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            15 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            16 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            17 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            18 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            19 -> this.invoke(`p1` as hl.h_2?, `p2` as Throwable?, `p3` as Continuation<Any?>?)
            // Ids 20 and 22 share invokeIntercept because their body argument stays untyped Any?.
            // The cast to a concrete content type happens inside invokeSuspend.
            20 -> invokeIntercept(`p1` as ag.e_2?, `p2`, `p3` as Continuation<Any?>?)
            21 -> {
                // Case 21 takes the response object as its second argument instead of a raw body.
                val context = `p1` as ag.e_2?
                val response = `p2` as of.c_2?
                val continuation = `p3` as Continuation<Any?>?
                val lambda = PrefsFlowLambda(21, continuation)
                lambda.firstArg = context
                lambda.secondArg = response
                lambda.invokeSuspend(Result.success(Unit))
            }

            22 -> invokeIntercept(`p1` as ag.e_2?, `p2`, `p3` as Continuation<Any?>?)
            23 -> {
                // Case 23 receives the typed body pair, read later as a type and a body.
                val context = `p1` as ag.e_2?
                val typedBody = `p2` as of.d_2?
                val continuation = `p3` as Continuation<Any?>?
                val lambda = PrefsFlowLambda(23, continuation)
                lambda.firstArg = context
                lambda.secondArg = typedBody
                lambda.invokeSuspend(Result.success(Unit))
            }

            else -> {
                // Any caseId outside 0 to 23, negatives included, lands here and builds case 24,
                // which emits a value derived from the array argument.
                val collector = `p1` as hl.h_2?
                val values = `p2` as Array<Any?>?
                val continuation = `p3` as Continuation<Any?>?
                val lambda = PrefsFlowLambda(24, continuation)
                lambda.firstArg = collector
                lambda.secondArg = values
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Entry for the two untyped-body interceptors. Case 20 keeps its id; every other caseId,
     * including those never routed here by the generic invoke, builds case 22.
     */
    fun invokeIntercept(
        context: ag.e_2?,
        body: Any?,
        continuation: Continuation<Any?>?,
    ): Any? {
        return when (caseId) {
            20 -> {
                val lambda = PrefsFlowLambda(20, continuation)
                lambda.firstArg = context
                lambda.secondArg = body
                lambda.invokeSuspend(Result.success(Unit))
            }

            else -> {
                val lambda = PrefsFlowLambda(22, continuation)
                lambda.firstArg = context
                lambda.secondArg = body
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Runs the body for caseId. On the first call label is 0 and the arguments are read from the
     * fields. On a resume after COROUTINE_SUSPENDED, label is 1 and the body only rethrows any
     * failure in result. For every id except 0, the value on normal completion is Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseId) {
            0 -> {
                // Case 0 has no suspension point and never changes label, so it finishes in the
                // same call. It returns the preference object built at the end instead of Unit.
                if (label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Rethrows a failure carried by result. With the success seeded by invoke, this
                // line passes through.
                result.getOrThrow()
                val prefs = firstArg as q4.e_2
                val remotePrefs = secondArg as s4.f_2
                // Collects the names of every key already present in remotePrefs.a(). Local
                // entries with those names are dropped below, so values already present in the
                // remote set are not overwritten.
                val declaredPrefs = (remotePrefs.a().keys as Iterable<s4.d_2>).map { it.a }
                // Takes every entry from prefs.a.all. If prefs.b is null, every key passes;
                // otherwise only keys listed in prefs.b pass. Set values go through bi.u_2.d3, and
                // then the keys already declared remotely are removed. For example, with b = {a,
                // b}, local entries {a=1, b="x", c=true} and a remote key named a, only b="x"
                // remains.
                val prefLocal = prefs.a.all
                    .filterKeys { prefs.b?.contains(it) ?: true }
                    .mapValues { (_, value) ->
                        when (value) {
                            is Set<*> -> bi.u_2.d3(value)
                            else -> value
                        }
                    }
                    .filterKeys { it !in declaredPrefs }
                // Builds the working copy from the remote preference map, passing false as the
                // second flag. The final object is created with true.
                val mutablePreferences = s4.a(pi.a.E0(remotePrefs.a()), false)
                // Writes each remaining entry with a key built from its value's type: Int, Set,
                // Float and Long use s4.d_2, String uses ui.i0_2.z0, and Boolean uses ui.i0_2.G. A
                // value of any other type, such as a Double, matches no branch and is silently
                // left out. In the example above, b="x" goes through z0.
                for ((name, value) in prefLocal) {
                    when (value) {
                        is Int -> mutablePreferences.e(s4.d_2(name), value)
                        is String -> mutablePreferences.e(ui.i0_2.z0(name), value)
                        is Set<*> -> mutablePreferences.e(s4.d_2(name), value as Set<String>)
                        is Boolean -> mutablePreferences.e(ui.i0_2.G(name), value)
                        is Float -> mutablePreferences.e(s4.d_2(name), value)
                        is Long -> mutablePreferences.e(s4.d_2(name), value)
                    }
                }
                // Wraps a copy of the merged map with the flag set to true. This value is the
                // coroutine's result.
                s4.a(pi.a.E0(mutablePreferences.a()), true)
            }

            1 -> {
                // The fallback for a caught flow error. On the first pass it reads the collector
                // and the error. On a resumed pass (label 1) it only checks the result of the emit
                // and then returns Unit.
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    // Only IOException is recovered. Any other error is rethrown below, so it
                    // still ends the flow exactly as if no fallback were installed.
                    if (error is IOException) {
                        Timber.a.d(error)
                        // The replacement value comes from el.f0_2.R() and is emitted in place of
                        // the failed upstream value.
                        val emptyPrefs = el.f0_2.R()
                        // Clears the collector reference and records label 1 before calling emit,
                        // so a resume that arrives while emit is suspended takes the label-1
                        // branch.
                        firstArg = null
                        label = 1
                        // If emit suspends, the marker is returned unchanged. Completion then
                        // happens in a later invokeSuspend call on this instance.
                        if (collector.emit(emptyPrefs, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // Rethrowing here propagates a non-IO error to whoever collects the flow.
                        throw error
                    }
                }
                // Reached either when emit finished without suspending or on the resumed pass.
                Unit
            }

            // Cases 2 through 14 repeat the case 1 body line for line. A change to the IOException
            // fallback has to be made in each of them separately.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    if (error is IOException) {
                        Timber.a.d(error)
                        val emptyPrefs = el.f0_2.R()
                        firstArg = null
                        label = 1
                        if (collector.emit(emptyPrefs, this) === suspended) {
                            return suspended
                        }
                    } else {
                        throw error
                    }
                }
                Unit
            }

            3 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    if (error is IOException) {
                        Timber.a.d(error)
                        val emptyPrefs = el.f0_2.R()
                        firstArg = null
                        label = 1
                        if (collector.emit(emptyPrefs, this) === suspended) {
                            return suspended
                        }
                    } else {
                        throw error
                    }
                }
                Unit
            }

            4 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    if (error is IOException) {
                        Timber.a.d(error)
                        val emptyPrefs = el.f0_2.R()
                        firstArg = null
                        label = 1
                        if (collector.emit(emptyPrefs, this) === suspended) {
                            return suspended
                        }
                    } else {
                        throw error
                    }
                }
                Unit
            }

            5 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    if (error is IOException) {
                        Timber.a.d(error)
                        val emptyPrefs = el.f0_2.R()
                        firstArg = null
                        label = 1
                        if (collector.emit(emptyPrefs, this) === suspended) {
                            return suspended
                        }
                    } else {
                        throw error
                    }
                }
                Unit
            }

            6 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    if (error is IOException) {
                        Timber.a.d(error)
                        val emptyPrefs = el.f0_2.R()
                        firstArg = null
                        label = 1
                        if (collector.emit(emptyPrefs, this) === suspended) {
                            return suspended
                        }
                    } else {
                        throw error
                    }
                }
                Unit
            }

            7 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    if (error is IOException) {
                        Timber.a.d(error)
                        val emptyPrefs = el.f0_2.R()
                        firstArg = null
                        label = 1
                        if (collector.emit(emptyPrefs, this) === suspended) {
                            return suspended
                        }
                    } else {
                        throw error
                    }
                }
                Unit
            }

            8 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    if (error is IOException) {
                        Timber.a.d(error)
                        val emptyPrefs = el.f0_2.R()
                        firstArg = null
                        label = 1
                        if (collector.emit(emptyPrefs, this) === suspended) {
                            return suspended
                        }
                    } else {
                        throw error
                    }
                }
                Unit
            }

            9 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    if (error is IOException) {
                        Timber.a.d(error)
                        val emptyPrefs = el.f0_2.R()
                        firstArg = null
                        label = 1
                        if (collector.emit(emptyPrefs, this) === suspended) {
                            return suspended
                        }
                    } else {
                        throw error
                    }
                }
                Unit
            }

            10 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    if (error is IOException) {
                        Timber.a.d(error)
                        val emptyPrefs = el.f0_2.R()
                        firstArg = null
                        label = 1
                        if (collector.emit(emptyPrefs, this) === suspended) {
                            return suspended
                        }
                    } else {
                        throw error
                    }
                }
                Unit
            }

            11 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    if (error is IOException) {
                        Timber.a.d(error)
                        val emptyPrefs = el.f0_2.R()
                        firstArg = null
                        label = 1
                        if (collector.emit(emptyPrefs, this) === suspended) {
                            return suspended
                        }
                    } else {
                        throw error
                    }
                }
                Unit
            }

            12 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    if (error is IOException) {
                        Timber.a.d(error)
                        val emptyPrefs = el.f0_2.R()
                        firstArg = null
                        label = 1
                        if (collector.emit(emptyPrefs, this) === suspended) {
                            return suspended
                        }
                    } else {
                        throw error
                    }
                }
                Unit
            }

            13 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    if (error is IOException) {
                        Timber.a.d(error)
                        val emptyPrefs = el.f0_2.R()
                        firstArg = null
                        label = 1
                        if (collector.emit(emptyPrefs, this) === suspended) {
                            return suspended
                        }
                    } else {
                        throw error
                    }
                }
                Unit
            }

            14 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    if (error is IOException) {
                        Timber.a.d(error)
                        val emptyPrefs = el.f0_2.R()
                        firstArg = null
                        label = 1
                        if (collector.emit(emptyPrefs, this) === suspended) {
                            return suspended
                        }
                    } else {
                        throw error
                    }
                }
                Unit
            }

            15 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    // Case 15 differs from case 1 only in its logging before the type check.
                    val logger = Timber.a
                    // Passes the literal "subscription_state" to logger.f before the error itself.
                    logger.f("subscription_state")
                    // The error reaches logger.d here for every error type, and again inside the
                    // IOException branch, so an IOException is passed to d twice.
                    logger.d(error)
                    if (error is IOException) {
                        logger.d(error)
                        val emptyPrefs = el.f0_2.R()
                        firstArg = null
                        label = 1
                        if (collector.emit(emptyPrefs, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // As in case 1, a non-IO error is rethrown after it has been logged.
                        throw error
                    }
                }
                Unit
            }

            // Unlike cases 1 to 15, this body never rethrows. Every error, whatever its type, is
            // passed to Timber.a.e and replaced by an empty string, so the flow always completes
            // normally after one extra emission.
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    Timber.a.e(error)
                    firstArg = null
                    label = 1
                    // The replacement emitted here is an empty string rather than a value from
                    // el.f0_2.
                    if (collector.emit("", this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Same swallow-and-emit-empty-string body as case 16, except that the literal
            // "ContentRatingApiImpl" is passed to logger.f before the error.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    val logger = Timber.a
                    logger.f("ContentRatingApiImpl")
                    logger.e(error)
                    firstArg = null
                    label = 1
                    if (collector.emit("", this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Identical to case 16.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    Timber.a.e(error)
                    firstArg = null
                    label = 1
                    if (collector.emit("", this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Identical to case 16. This is also the body that the typed invoke falls back to for
            // unrecognised ids.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val error = secondArg as Throwable
                    Timber.a.e(error)
                    firstArg = null
                    label = 1
                    if (collector.emit("", this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Outgoing body step. It replaces the body only when the request builder carries a
            // listener under gf.c_2.a. Otherwise it returns Unit without calling context.d,
            // leaving the subject as it was.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val context = firstArg as ag.e_2
                    val body = secondArg
                    // Looks up the listener under key gf.c_2.a through the builder's f.d and casts
                    // it to a three-argument function type. A missing entry yields null and skips
                    // the wrap.
                    val listener = (context.a_2 as nf.c_2).f.d(gf.c_2.a) as ((Any?, Any?, Any?) -> Any?)?
                    if (listener != null) {
                        // Once a listener is present, the body must be OutgoingContent. Any other
                        // body type throws ClassCastException here.
                        val content = body as OutgoingContent
                        val job = (context.a_2 as nf.c_2).e
                        // Combines the original content, the builder's e job and the listener into
                        // a new content object. That object is what gets passed on.
                        val observableContent = cf.b_2(content, job, listener)
                        firstArg = null
                        label = 1
                        // Hands the wrapped content to context.d. Its COROUTINE_SUSPENDED result
                        // is returned as is, and label 1 routes the resume.
                        if (context.d(observableContent, this) === suspended) {
                            return suspended
                        }
                    }
                }
                Unit
            }

            // Incoming response step, the counterpart of case 20. It reads a listener under
            // gf.c_2.b from the attributes reached through response.a().c(). When no listener is
            // set, the response is left untouched.
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val context = firstArg as ag.e_2
                    val response = secondArg as of.c_2
                    val listener = response.a().c().attributes.d(gf.c_2.b) as ((Any?, Any?, Any?) -> Any?)?
                    if (listener != null) {
                        // Builds a replacement channel from response.b(), the response's coroutine
                        // context, the value from of.f_2.m(response) and the listener.
                        val channel = xc.l_2.x(
                            response.b(),
                            response.coroutineContext,
                            of.f_2.m(response),
                            listener,
                        )
                        // Rebuilds the response object around the original response.a() and the
                        // new channel, and passes that rebuilt object on instead of the original.
                        val wrappedResponse = vc.l_2.R(response.a(), channel).d()
                        firstArg = null
                        label = 1
                        // Suspension is handled as in the other bodies: label is already 1, so the
                        // resumed call returns Unit.
                        if (context.d(wrappedResponse, this) === suspended) {
                            return suspended
                        }
                    }
                }
                Unit
            }

            // Default request body conversion. It first ensures an Accept entry, then converts the
            // raw body according to its runtime type, and proceeds only when a conversion produced
            // content.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val context = firstArg as ag.e_2
                    val body = secondArg
                    val headers = (context.a_2 as nf.c_2).c
                    val accept = headers.g("Accept")
                    val request = context.a_2
                    if (accept == null) {
                        (request as nf.c_2).c.d("Accept", "*/*")
                    }
                    // Content type taken from the request. It may be null; only the String branch
                    // supplies a default, qf.c_2.a.
                    val contentType = of.f_2.o(request as qf.q_2)
                    // Type order decides the wrapper. For example, the body "hi" with no content
                    // type becomes sf.f_2("hi", qf.c_2.a). A ByteArray goes to gf.j_2, a channel
                    // of type r_2 to gf.k_2 with the context, OutgoingContent is kept as is, and
                    // an InputStream goes to gf.k_2 with the builder.
                    val content: OutgoingContent? = if (body is String) {
                        sf.f_2(body, contentType ?: qf.c_2.a)
                    } else if (body is ByteArray) {
                        gf.j_2(contentType, body)
                    } else if (body is io.ktor.utils.io.r_2) {
                        gf.k_2(context, contentType, body)
                    } else if (body is OutgoingContent) {
                        body
                    } else {
                        // Every other body type, and a null body, ends here. Only InputStream
                        // produces content; anything else, such as an Int, gives null.
                        val requestBuilder = request as nf.c_2
                        if (body is InputStream) {
                            gf.k_2(requestBuilder, contentType, body)
                        } else {
                            null
                        }
                    }

                    // Proceeds only when there is content and its b() is non-null. Otherwise the
                    // step returns Unit and the unconverted body stays as the subject.
                    if (content?.b() != null) {
                        val requestBuilder = request as nf.c_2
                        // Removes the Content-Type entry from the builder's c.b before passing on
                        // the converted content, which was built with the content type read above.
                        requestBuilder.c.b.remove("Content-Type")
                        // The message names the request's a_2 and the original body class. The
                        // body is non-null here, because a null body falls into the null arm, so
                        // the !! cannot fire.
                        gf.n_2.a.b(
                            "Transformed with default transformers request body for ${requestBuilder.a_2} from ${body!!::class}"
                        )
                        firstArg = null
                        label = 1
                        // Replaces the subject with the converted content. A suspension resumes
                        // through label 1.
                        if (context.d(content, this) === suspended) {
                            return suspended
                        }
                    }
                }
                Unit
            }

            // Incoming conversion to a stream. It acts only when the body is a channel of type r_2
            // and the requested type's a is exactly InputStream::class. Every other combination
            // passes through unchanged.
            23 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val context = firstArg as ag.e_2
                    val typedBody = secondArg as of.d_2
                    val type = typedBody.a
                    val body = typedBody.b
                    if (body is io.ktor.utils.io.r_2 && type.a == InputStream::class) {
                        // Reads the job under key wc.a.e from the call's coroutine context. The
                        // nullable cast allows a context without that entry, and the result goes
                        // unchanged into the stream factory.
                        val job = (context.a_2 as bf.c_2).coroutineContext[wc.a.e] as el.g1_2?
                        val inputStream = io.ktor.utils.io.jvm.javaio.h_2(body, job)
                        // Wraps the stream produced from the channel together with the context.
                        // The wrapped stream becomes the new body.
                        val streamBody = gf.o_2(inputStream, context)
                        // Keeps the requested type and pairs it with the stream body, so the value
                        // passed on has the same shape as the input pair.
                        val converted = of.d_2(type, streamBody)
                        firstArg = null
                        label = 1
                        if (context.d(converted, this) === suspended) {
                            return suspended
                        }
                    }
                }
                Unit
            }

            else -> {
                // Catch-all body for ids not listed above. It turns the array argument into a
                // value with bi.q_2.m0 and emits it to the collector, with the same two-step label
                // handling as the fallbacks.
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as hl.h_2
                    val values = bi.q_2.m0(secondArg as Array<Any?>)
                    // This body sets label to 1 before emit but, unlike the others, does not clear
                    // firstArg, so the collector stays referenced while emit is suspended.
                    label = 1
                    // A suspended emit returns the marker. The resume then only unwraps the result
                    // and returns Unit.
                    if (collector.emit(values, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }
}
