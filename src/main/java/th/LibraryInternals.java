// th.LibraryInternals: published-but-internal statics of kotlin-stdlib, kotlinx.coroutines and kotlinx.serialization that th.a and ud.a hand on to.
package th;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Holds no state, and every method except buildList hands its arguments unchanged to one library
 * static and returns that result. th.a's Kotlin functions reach these statics through this class.
 */
public final class LibraryInternals {
    /**
     * The private constructor means the class is never instantiated, so only its statics are used.
     */
    private LibraryInternals() {
    }

    /**
     * th.a stores this same array reference under two names, EMPTY_SERIALIZER_ARRAY and k, so all
     * three names refer to one shared array.
     */
    public static final KSerializer<?>[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** kotlin.collections.CollectionsKt.build: seals a list made by createListBuilder. */
    @SuppressWarnings("unchecked")
    public static <E> List<E> buildList(List<E> builder) {
        // Only a ListBuilder is sealed. Any other list, including one that was already built, is
        // returned as the same object. A null fails the instanceof test, so it comes back as null.
        return builder instanceof ListBuilder ? CollectionsKt.build(builder) : builder;
    }

    /**
     * If the library call returns instead of throwing, th.a.D1 throws its own ArithmeticException
     * afterwards, which lets the Kotlin side be typed Nothing.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * Follows the same pattern as throwIndexOverflow; th.a.C1 throws its own exception after this
     * call.
     */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** kotlinx.coroutines.JobSupportKt.unboxState. */
    public static Object unboxState(Object state) {
        // th.a.L1 returns this value unchanged.
        return JobSupportKt.unboxState(state);
    }

    /** kotlinx.coroutines.flow.FlowKt.catchImpl (suspend, continuation last). */
    public static Object catchImpl(Flow flow, FlowCollector collector, Continuation continuation) {
        // This is a compiled suspend call, so it returns either the result or the
        // coroutine-suspension marker, and the caller must pass that marker up unchanged.
        return FlowKt.catchImpl(flow, collector, continuation);
    }

    /** kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched (suspend, continuation last). */
    public static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        // Uses the same calling form as catchImpl: the continuation comes last, and the returned
        // value may be the suspension marker.
        return ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, continuation);
    }

    /** kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement. */
    public static void callUndeliveredElement(Function1 onUndeliveredElement, Object element, CoroutineContext context) {
        OnUndeliveredElementKt.callUndeliveredElement(onUndeliveredElement, element, context);
    }

    /** kotlinx.serialization.SerializersKt.serializersForParameters. */
    public static List<KSerializer<Object>> serializersForParameters(SerializersModule module, List<? extends KType> types, boolean failOnMissingTypeArgSerializer) {
        return SerializersKt.serializersForParameters(module, types, failOnMissingTypeArgSerializer);
    }

    /** kotlinx.serialization.SerializersKt.parametrizedSerializerOrNull. */
    public static KSerializer<?> parametrizedSerializerOrNull(KClass<Object> kClass, List<? extends KSerializer<Object>> serializers, Function0 elementClassifierIfArray) {
        return SerializersKt.parametrizedSerializerOrNull(kClass, serializers, elementClassifierIfArray);
    }
}
