// th.a: R8-merged statics of kotlinx.coroutines (BuildersKt, ChannelKt, DelayKt), kotlin-stdlib (LazyKt, CollectionsKt), kotlinx.serialization (plugin helpers, BuiltinSerializersKt), kotlin-reflect (KClassifiers) and Compose animation (AnimationSpecKt.tween) under their obfuscated names.
package th

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.full.createType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class)
object a {
    /** PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY. */
    @JvmField
    val EMPTY_SERIALIZER_ARRAY: Array<KSerializer<*>> = LibraryInternals.EMPTY_SERIALIZER_ARRAY as Array<KSerializer<*>>

    /** The same array under a second merged name. */
    @JvmField
    val k: Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * BuildersKt.launch$default. [start] is R8's unboxed CoroutineStart (ordinal + 1); [mask] bit 1
     * means the default context, bit 2 the default start. [block] is a suspend CoroutineScope.() -> Unit.
     */
    @JvmStatic
    fun U0(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function<*>, mask: Int): Job {
        val ctx = if (mask and 1 != 0) EmptyCoroutineContext else context!!
        val mode = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start - 1]
        return scope.launch(ctx, mode, block as suspend CoroutineScope.() -> Unit)
    }

    /** BuildersKt.runBlocking$default with the empty context; [block] is a suspend CoroutineScope.() -> T. */
    @JvmStatic
    fun s1(block: Function<*>): Any? = runBlocking(EmptyCoroutineContext, block as suspend CoroutineScope.() -> Any?)

    /** DelayKt.delay. */
    @JvmStatic
    suspend fun Z(timeMillis: Long) = delay(timeMillis)

    /** ChannelKt.Channel$default; [mask] bit 2 means the default overflow (SUSPEND). */
    @JvmStatic
    fun <E> g(capacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): Channel<E> =
        Channel(capacity, if (mask and 2 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!)

    /** LazyKt.lazy. */
    @JvmStatic
    fun <T> W0(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** LazyKt.lazy with a mode. */
    @JvmStatic
    fun <T> V0(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /** CollectionsKt.listOf(element). */
    @JvmStatic
    fun <T> X0(element: T): List<T> = listOf(element)

    /** CollectionsKt.build: seals a list builder. */
    @JvmStatic
    fun <L : List<*>> J(builder: L): L = LibraryInternals.buildList(builder) as L

    /** CollectionsKt.throwIndexOverflow. */
    @JvmStatic
    fun D1(): Nothing {
        LibraryInternals.throwIndexOverflow()
        throw ArithmeticException("Index overflow has happened.")
    }

    /** CollectionsKt.throwCountOverflow. */
    @JvmStatic
    fun C1(): Nothing {
        LibraryInternals.throwCountOverflow()
        throw ArithmeticException("Count overflow has happened.")
    }

    /** JobSupportKt.unboxState. */
    @JvmStatic
    fun L1(state: Any?): Any? = LibraryInternals.unboxState(state)

    /** PluginExceptionsKt.throwMissingFieldException. */
    @JvmStatic
    fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) =
        kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)

    /** PluginExceptionsKt.throwMissingFieldException under a second merged name. */
    @JvmStatic
    fun E1(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) =
        kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)

    /** BuiltinSerializersKt.getNullable. */
    @JvmStatic
    fun <T : Any> getNullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    /** BuiltinSerializersKt.getNullable for callers holding a star-projected serializer. */
    @JvmStatic
    fun v0(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable

    /** KClassifiers.createType. */
    @JvmStatic
    fun Y(classifier: KClassifier, arguments: List<KTypeProjection>, nullable: Boolean, annotations: List<Annotation>): KType =
        classifier.createType(arguments, nullable, annotations)

    /** AnimationSpecKt.tween$default; [mask] bits 1, 2 and 4 mean the default duration, delay and easing. */
    @JvmStatic
    fun <T> I1(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = tween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0) FastOutSlowInEasing else easing!!,
    )

    /** kotlin-reflect TypeSystemContextKt.convertVariance. */
    @JvmStatic
    fun S(variance: kotlin.reflect.jvm.internal.impl.types.Variance): kotlin.reflect.jvm.internal.impl.types.model.TypeVariance =
        kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContextKt.convertVariance(variance)
}
