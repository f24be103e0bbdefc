// helpers.SharedHelpers: R8-merged kotlin/kotlinx.coroutines statics (lazy, arrayListOf, Channel, async, launch with their defaults masks) under the name the replay code uses.
package helpers;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class SharedHelpers {

    private SharedHelpers() {
    }

    /** lazy(initializer). */
    public static <T> Lazy<T> lazyValue(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** listOf(*elements). */
    public static <T> List<T> toList(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement) with R8's defaults mask: bit 2 keeps SUSPEND, bit 4 no handler. */
    public static <E> Channel<E> newChannel(int capacity, BufferOverflow overflow, int mask) {
        BufferOverflow onOverflow = (mask & 2) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow;
        return ChannelKt.Channel(capacity, onOverflow, (Function1) null);
    }

    /** scope.async(context, start = DEFAULT (mask bit 2), block). */
    public static <T> Deferred<T> startAsync(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ? extends Object> block, int mask) {
        return BuildersKt.async(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** scope.launch(context, start = DEFAULT (the int is R8's start slot, mask bit 2 takes the default), block). */
    public static Job launchTask(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> block, int mask) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
