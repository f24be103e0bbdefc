package app.compose.content;

import android.os.Parcel;

import app.flow2.TransformingCollector;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.event.EventEmitter;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdw;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import androidx.compose.runtime.Composer;

/** Small static helpers shared by several call sites. */
public abstract class MiscHelpers {

    // -------------------------------------------------------------------------
    // Error / log reporters
    // -------------------------------------------------------------------------

    /** Appends count to prefix, then logs it through zzdw tagged with component. */
    public static void reportErrorWithCount(String prefix, int count, String component) {
        zzdw.zze(component, new StringBuilder(prefix).append(count).toString());
    }

    /** Append data to prefix, then log a warning tagged with component. */
    public static void logWarning(String prefix, String data, String component) {
        Log.w(component, new StringBuilder(prefix).append(data).toString());
    }

    // -------------------------------------------------------------------------
    // Mode name
    // -------------------------------------------------------------------------

    /** Returns the mode-name string for a numeric mode constant. */
    public static String modeName(int mode) {
        // Only 1 to 5 have names. Any other mode, including 0, yields the four-character text
        // "null" rather than a null reference.
        if (mode == 1) return "MERGE";
        if (mode == 2) return "ADD";
        if (mode == 3) return "SUBTRACT";
        if (mode == 4) return "INTERSECT";
        if (mode == 5) return "EXCLUDE_INTERSECTIONS";
        return "null";
    }

    /** Returns the ordinal values of an 18-entry enum. */
    public static int[] _values() {
        return v.k_2.h(18);
    }

    // -------------------------------------------------------------------------
    // Value check
    // -------------------------------------------------------------------------

    /** Returns 1 or 2 unchanged; any other value throws a NullPointerException. */
    public static int validateToggle(int toggle) {
        // throw null raises a NullPointerException with no message, so a bad toggle gives no hint
        // of its value.
        if (toggle == 1) return 1;
        if (toggle == 2) return 2;
        throw null;
    }

    // -------------------------------------------------------------------------
    // Arithmetic-offset helpers
    // -------------------------------------------------------------------------

    /** Returns twice (x / divisor), plus offset. */
    public static int divideAndDoubleOffset(int x, int divisor, int offset) {
        // Integer division truncates before doubling, so the remainder is lost: x=7, divisor=2,
        // offset=1 gives 3+3+1=7, not 8. A zero divisor throws ArithmeticException.
        int half = x / divisor;
        return half + half + offset;
    }

    /** Returns String.valueOf(s).length() + offset. */
    public static int offsetByLength(String s, int offset) {
        // String.valueOf turns null into "null", so a null s counts as length 4:
        // offsetByLength(null, 2) returns 6.
        return String.valueOf(s).length() + offset;
    }

    /** Returns (a * b + c) + (a * b + c). */
    public static long multiplyAddDouble(long a, long b, long c) {
        // Long arithmetic wraps on overflow without any error. For example, a=2, b=3, c=1 gives 7,
        // which is returned as 14.
        long product = a * b + c;
        return product + product;
    }

    // -------------------------------------------------------------------------
    // Parcel / binder helper
    // -------------------------------------------------------------------------

    /** Reads a strongBinder from parcel, recycles parcel, returns IObjectWrapper. */
    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        // The parcel is recycled before this returns, so the caller must not read from it
        // afterwards.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    // -------------------------------------------------------------------------
    // Protobuf FieldDescriptor builder
    // -------------------------------------------------------------------------

    /** Builds a FieldDescriptor with an AtProtobuf property tagged with tag. */
    public static FieldDescriptor withProtobufTag(int tag, FieldDescriptor.Builder builder) {
        // The tag becomes the protobuf field number, and fields within one message need distinct
        // numbers.
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    // -------------------------------------------------------------------------
    // Flow / collector helper
    // -------------------------------------------------------------------------

    /** Wraps collector in a TransformingCollector(collector, index) and calls flow.collect(wrappedCollector, continuation). */
    public static Object collectWithIndex(FlowCollector collector, int index, Flow flow, Continuation continuation) {
        return flow.collect(new TransformingCollector(collector, index), continuation);
    }

    // -------------------------------------------------------------------------
    // Composer call-and-return
    // -------------------------------------------------------------------------

    /** Calls composer.s(b) and composer.W(c), then returns composer.L(). */
    public static Object configureAndBuild(Composer composer, boolean b, int c) {
        if (b) composer.endNode(); else composer.endReplaceGroup();
        composer.startReplaceGroup(c);
        return composer.rememberedValue();
    }

    // -------------------------------------------------------------------------
    // StringBuilder chain helpers
    // -------------------------------------------------------------------------

    /** new StringBuilder(capacity).append(prefix).append(i). */
    public static String concatStringInt(int capacity, String prefix, int i) {
        // capacity only sizes the first buffer, so longer results still fit. A negative capacity
        // throws NegativeArraySizeException, and the same holds for the other capacity helpers.
        return new StringBuilder(capacity).append(prefix).append(i).toString();
    }

    /** new StringBuilder(capacity).append(str1).append(str2). */
    public static String concatTwo(int capacity, String str1, String str2) {
        return new StringBuilder(capacity).append(str1).append(str2).toString();
    }

    /** new StringBuilder(capacity).append(str1).append(str2).append(str3). */
    public static String concatThree(int capacity, String str1, String str2, String str3) {
        return new StringBuilder(capacity).append(str1).append(str2).append(str3).toString();
    }

    /** new StringBuilder(capacity).append(str1).append(str2).append(str3).append(str4). */
    public static String concatFour(int capacity, String str1, String str2, String str3, String str4) {
        return new StringBuilder(capacity).append(str1).append(str2).append(str3).append(str4).toString();
    }

    /** new StringBuilder(str1).append(i).append(str2).append(str3). */
    public static String concatMixed(String str1, int i, String str2, String str3) {
        // A null str1 throws, because StringBuilder(String) needs a non-null string. A null str2
        // or str3 is appended as "null".
        return new StringBuilder(str1).append(i).append(str2).append(str3).toString();
    }

    /** new StringBuilder(str1).append(l).append(str2). */
    public static String concatLong(String str1, long l, String str2) {
        return new StringBuilder(str1).append(l).append(str2).toString();
    }

    /** new StringBuilder(prefix).append(sb).toString(). */
    public static String concatBuilder(String prefix, StringBuilder sb) {
        // The Object cast routes the call through append(Object), so a null sb is appended as
        // "null".
        return new StringBuilder(prefix).append((Object) sb).toString();
    }

    /** new StringBuilder(capacity).append(str1).append(str2).append(str3).append(str4), not yet converted to a String. */
    public static StringBuilder buildStringBuilder(int capacity, String str1, String str2, String str3, String str4) {
        // Returned unconverted so the caller can keep appending.
        return new StringBuilder(capacity).append(str1).append(str2).append(str3).append(str4);
    }

    // -------------------------------------------------------------------------
    // Map-builder helpers
    // -------------------------------------------------------------------------

    /** Puts current list into map under key, then creates new ArrayList(capacity) seeded with item. */
    public static ArrayList putAndCreateList(int key, HashMap map, ArrayList current, int capacity, String item) {
        // key is boxed to Integer, and an existing entry under the same key is replaced. The
        // returned list becomes the new current list and already holds item.
        map.put(key, current);
        ArrayList list = new ArrayList<>(capacity);
        list.add(item);
        return list;
    }

    /** Adds item to current list, puts next into map under key, then creates new ArrayList(capacity). */
    public static ArrayList addAndCreateList(ArrayList current, String item, int key, HashMap map, ArrayList next, int capacity) {
        // item goes into current, not next, and the returned list starts empty.
        current.add(item);
        map.put(key, next);
        return new ArrayList<>(capacity);
    }

    /** Puts b under keyA, c under keyB, d under keyC, e under keyD into map. */
    public static void putFourEntries(int b, HashMap map, String keyA, int c, String keyB, int d, String keyC, int e, String keyD) {
        // Keys are written in order, so when two are equal the later value wins: if keyA equals
        // keyD, e is stored.
        map.put(keyA, b);
        map.put(keyB, c);
        map.put(keyC, d);
        map.put(keyD, e);
    }

    // -------------------------------------------------------------------------
    // Brightcove analytics / player / ExoPlayer misc
    // -------------------------------------------------------------------------

    /** Registers a listener for eventType on emitter, bound to analytics and index. */
    public static void registerAnalyticsListener(Analytics analytics, int index, EventEmitter emitter, String eventType) {
        // index is an int, so its value at registration is what the listener keeps.
        emitter.on(eventType, new com.brightcove.player.analytics.a(analytics, index));
    }

    /** Queues an event under eventFlag on listeners, bound to stateData and b. */
    public static void queueStateEvent(SimpleBasePlayer.State stateData, int b, ListenerSet listeners, int eventFlag) {
        // The event is only queued; listeners receive it when the ListenerSet flushes its queued
        // events.
        listeners.queueEvent(eventFlag, new com.google.android.exoplayer2.j0_2(stateData, b));
    }

    // -------------------------------------------------------------------------
    // Additional error / log reporters
    // -------------------------------------------------------------------------

    /** Appends count to prefix, then logs a warning. */
    public static void logWarningCount(String prefix, int count, String component) {
        Log.w(component, new StringBuilder(prefix).append(count).toString());
    }

    /** Appends data to prefix, then logs it as an error through SentryLogcatAdapter. */
    public static void reportSentryError(String prefix, String data, String component) {
        SentryLogcatAdapter.e(component, new StringBuilder(prefix).append(data).toString());
    }

    // -------------------------------------------------------------------------
    // Additional StringBuilder / set helpers
    // -------------------------------------------------------------------------

    /** Appends prefix, num, then suffix to sb. */
    public static void appendMixed(StringBuilder sb, String prefix, long num, String suffix) {
        // num is written in decimal, with a leading minus sign when negative, between prefix and
        // suffix.
        sb.append(prefix);
        sb.append(num);
        sb.append(suffix);
    }

    /** Adds four strings to a HashSet unconditionally. */
    public static void addFourToSet(HashSet set, String a, String b, String c, String d) {
        // Equal arguments collapse, so the set grows by zero to four entries. If a equals c, at
        // most three are added.
        set.add(a);
        set.add(b);
        set.add(c);
        set.add(d);
    }

    // -------------------------------------------------------------------------
    // Additional map helper
    // -------------------------------------------------------------------------

    /** Puts b under keyA, c under keyB, d under keyC, e under keyD into map. */
    public static void putFourEntriesReversed(int b, HashMap map, String keyA, int c, String keyB, int d, String keyC, int e, String keyD) {
        // The puts run keyA to keyD in order, so when keys repeat, the last value written stays.
        map.put(keyA, b);
        map.put(keyB, c);
        map.put(keyC, d);
        map.put(keyD, e);
    }
}
