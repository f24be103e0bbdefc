// ud.a: R8-merged statics of kotlinx.coroutines flow operators (FlowKt, JobKt, ChannelFlowKt), kotlinx.serialization(-json) builders, SerializersKt lookups and Compose helpers under their obfuscated names.
package ud

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import kotlinx.serialization.modules.SerializersModule
import th.LibraryInternals

/**
 * Lambda parameters typed Function<*> take both Kotlin suspend lambdas and the project's
 * SuspendLambda classes; each is handed on under the function type the library declares.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
object a {
    /** FlowKt.stateIn(scope, started, initialValue). */
    @JvmStatic
    fun <T> N0(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /** FlowKt.launchIn. */
    @JvmStatic
    fun q0(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** FlowKt.onEach; [action] is a suspend (T) -> Unit. */
    @JvmStatic
    fun <T> t0(flow: Flow<T>, action: Function<*>): Flow<T> = flow.onEach(action as suspend (T) -> Unit)

    /** FlowKt.distinctUntilChanged. */
    @JvmStatic
    fun <T> b0(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** FlowKt.combine of two flows; [transform] is a suspend (A, B) -> R. */
    @JvmStatic
    fun i0(flow: Flow<*>, flow2: Flow<*>, transform: Function<*>): Flow<Any?> =
        combine(flow, flow2, transform as suspend (Any?, Any?) -> Any?)

    /** FlowKt.combine of three flows; [transform] is a suspend (A, B, C) -> R. */
    @JvmStatic
    fun S(flow: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, transform: Function<*>): Flow<Any?> =
        combine(flow, flow2, flow3, transform as suspend (Any?, Any?, Any?) -> Any?)

    /** FlowKt.transformLatest; [transform] is a suspend FlowCollector<R>.(T) -> Unit. */
    @JvmStatic
    fun W0(flow: Flow<*>, transform: Function<*>): Flow<Any?> =
        (flow as Flow<Any?>).transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)

    /** FlowKt.mapLatest; [transform] is a suspend (T) -> R. */
    @JvmStatic
    fun r0(flow: Flow<*>, transform: Function<*>): Flow<Any?> =
        (flow as Flow<Any?>).mapLatest(transform as suspend (Any?) -> Any?)

    /** FlowKt.retry with Long.MAX_VALUE retries. */
    @JvmStatic
    fun <T> B0(flow: Flow<T>, predicate: suspend (Throwable) -> Boolean): Flow<T> = flow.retry(Long.MAX_VALUE, predicate)

    /** FlowKt.receiveAsFlow. */
    @JvmStatic
    fun <T> y0(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    /** FlowKt.first. */
    @JvmStatic
    suspend fun e0(flow: Flow<*>): Any? = flow.first()

    /** FlowKt.catchImpl: collects [flow] into [collector] and returns the upstream failure, or null. */
    @JvmStatic
    suspend fun N(flow: Flow<*>, collector: FlowCollector<*>): Throwable? =
        suspendCoroutineUninterceptedOrReturn { continuation -> LibraryInternals.catchImpl(flow, collector, continuation) }

    /** ChannelFlowKt.withContextUndispatched. */
    @JvmStatic
    suspend fun <T, V> Z0(context: CoroutineContext, value: V, countOrElement: Any?, block: suspend (V) -> T): T =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            LibraryInternals.withContextUndispatched(context, value, countOrElement, block as Function2<Any?, Any?, Any?>, continuation)
        } as T

    /** OnUndeliveredElementKt.callUndeliveredElement. */
    @JvmStatic
    fun J(onUndeliveredElement: Function1<*, Unit>, element: Any?, context: CoroutineContext) =
        LibraryInternals.callUndeliveredElement(onUndeliveredElement, element, context)

    /** SupervisorKt.SupervisorJob(). */
    @JvmStatic
    fun o(): CompletableJob = SupervisorJob()

    /** JsonElementBuildersKt.put(key, String?). */
    @JvmStatic
    fun w0(builder: JsonObjectBuilder, key: String, value: String?): JsonElement? = builder.put(key, value)

    /** JsonElementBuildersKt.put(key, Number?). */
    @JvmStatic
    fun w0(builder: JsonObjectBuilder, key: String, value: Number?): JsonElement? = builder.put(key, value)

    /** JsonElementBuildersKt.put(key, Boolean?). */
    @JvmStatic
    fun w0(builder: JsonObjectBuilder, key: String, value: Boolean?): JsonElement? = builder.put(key, value)

    /** JsonKt.Json(from = Json.Default, builderAction). */
    @JvmStatic
    fun i(builderAction: Function1<*, *>): Json = Json(Json.Default, builderAction as JsonBuilder.() -> Unit)

    /** SerialDescriptorsKt.buildClassSerialDescriptor. */
    @JvmStatic
    fun H(serialName: String, typeParameters: Array<SerialDescriptor>, builderAction: Function1<*, *>): SerialDescriptor =
        buildClassSerialDescriptor(serialName, *typeParameters, builderAction = builderAction as ClassSerialDescriptorBuilder.() -> Unit)

    /** SerializersKt.serializersForParameters. */
    @JvmStatic
    fun I0(module: SerializersModule, typeArguments: List<*>, failOnMissingTypeArgSerializer: Boolean): List<KSerializer<Any?>>? =
        LibraryInternals.serializersForParameters(module, typeArguments as List<kotlin.reflect.KType>, failOnMissingTypeArgSerializer)

    /** SerializersKt.parametrizedSerializerOrNull. */
    @JvmStatic
    fun u0(kClass: KClass<*>, serializers: List<KSerializer<Any?>>, elementClassifierIfArray: Function0<*>): KSerializer<*>? =
        LibraryInternals.parametrizedSerializerOrNull(kClass as KClass<Any>, serializers, elementClassifierIfArray)

    /** LocalDensity.current, read through the composer. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun z0(composer: Any?): Density = (composer as Composer).consume(LocalDensity)

    /** Compose InlineClassHelperKt.throwIllegalStateException. */
    @JvmStatic
    fun T0(message: String): Nothing = throw IllegalStateException(message)

    /** Compose InlineClassHelperKt.throwIllegalArgumentException. */
    @JvmStatic
    fun S0(message: String): Nothing = throw IllegalArgumentException(message)
}
