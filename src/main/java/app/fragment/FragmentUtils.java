/*
 * Static helpers for fragment and view bookkeeping, none of which holds state. One group turns
 * small int codes into names. It also maps a View's visibility and alpha to a final state code,
 * which applyVisibility then carries out on the view. Two helpers treat an int of 0 as null and
 * throw. The rest build strings, read or write parcel data, or do small arithmetic.
 */
package app.fragment;

import lang.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.t0_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FragmentUtils {

    public static void checkNotNull(int component, String label) {
        // A 0 counts as null; Intrinsics.I builds the message from the label, and the exception
        // goes to Intrinsics.y0 with that class's name before it is thrown.
        if (component == 0) {
            NullPointerException e = new NullPointerException(Intrinsics.I(label));
            Intrinsics.y0(Intrinsics.class.getName(), e);
            throw e;
        }
    }

    public static String addRemoveStateName(int component) {
        switch (component) {
            case 2:
                return "ADDING";
            case 1:
                return "NONE";
            case 3:
                return "REMOVING";
        }
        // Codes outside 1 to 3, including 0, give the four-letter text "null", not a null
        // reference.
        return "null";
    }

    public static String finalStateName(int component) {
        switch (component) {
            case 3:
                return "GONE";
            case 4:
                return "INVISIBLE";
            case 1:
                return "REMOVED";
            case 2:
                return "VISIBLE";
        }
        // Same "null" text for any code outside 1 to 4.
        return "null";
    }

    public static String backoffPolicyName(int component) {
        // Both policy helpers also return the text "null" for any other code.
        if (component == 1) return "EXPONENTIAL";
        else if (component == 2) return "LINEAR";
        return "null";
    }

    public static String expeditedResultName(int component) {
        if (component == 2) return "DROP_WORK_REQUEST";
        else if (component == 1) return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        return "null";
    }

    // Maps a View visibility to a final state: 2 visible, 3 gone, 4 invisible.
    public static int visibilityToFinalState(int component) {
        switch (component) {
            case View.INVISIBLE:
                return 4;
            case View.GONE:
                return 3;
            case View.VISIBLE:
                return 2;
        }
        // Any other value throws with the value in the message, for example "Unknown visibility
        // 5".
        throw new IllegalArgumentException(concatInt("Unknown visibility ", component));
    }

    public static int viewFinalState(View component) {
        // A VISIBLE view with alpha exactly 0 shows nothing, so it counts as 4. Alpha 0.01 falls
        // through and gives 2. Other visibilities are mapped normally even at alpha 0.
        if (component.getAlpha() == 0.0f && component.getVisibility() == View.VISIBLE)
            return 4;
        return FragmentUtils.visibilityToFinalState(component.getVisibility());
    }

    public static int sumInts(int a, int b, int c, int d) {
        return a+b+c+d;
    }

    public static int readParcelableInto(Parcelable.Creator component, Parcel parcel, ArrayList out, int flags, int readSize) {
        // Reads one object through the creator and appends it. The return is just flags plus
        // readSize, for example 3 and 4 give 7, and does not depend on what was read.
        out.add(component.createFromParcel(parcel));
        return flags + readSize;
    }

    // Final states: 1 removes the view from its parent, 2-4 set VISIBLE, GONE or INVISIBLE.
    public static void applyVisibility(int component, View container) {
        if (component == 0) {
            // Code 0 throws a NullPointerException, as throw null does in Java; any code above 4
            // or below 0 changes nothing.
            throw null;
        }
        switch (component) {
            case 1:
                ViewGroup parent = (ViewGroup) container.getParent();
                // A view with no parent is left as it is, and no log line is written.
                if (parent != null) {
                    // Each log line is written only when t0_2.H(2) returns true; the view change
                    // happens either way.
                    if (t0_2.H(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + container + " from container " + parent);
                    }
                    parent.removeView(container);
                }
                break;
            case 2:
                if (t0_2.H(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + container + " to VISIBLE");
                }
                container.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (t0_2.H(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + container + " to GONE");
                }
                container.setVisibility(View.GONE);
                break;
            case 4:
                if (t0_2.H(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + container + " to INVISIBLE");
                }
                container.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public static String appendExceptionLabel(RecyclerView component, StringBuilder builder) {
        // Appends a space, then the view, its adapter, layout manager and context, and returns all
        // of the builder's text, including anything it held before.
        return builder.append(" " + component + ", adapter:" + component.getAdapter() + ", layout:" + component.getLayoutManager() + ", context:" + component.getContext()).toString();
    }

    /**
     * Each helper from here on builds text left to right in argument order; the ones taking a
     * builder also leave the result in the caller's builder.
     */
    public static String concatInt(String prefix, int value) {
        return new StringBuilder(prefix)
                .append(value)
                .toString();
    }
    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix)
                .append(value)
                .toString();
    }
    public static String concatWithObject(String prefix, Fragment value, String suffix) {
        return new StringBuilder(prefix)
                .append(value)
                .append(suffix)
                .toString();
    }

    public static String plusStrings(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a)
                .append(b)
                .append(c)
                .toString();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a)
                .append(b)
                .append(c)
                .append(d)
                .toString();
    }

    public static String appendLongAndString(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
    public static String appendFourStrings(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
    public static String appendBooleanAndString(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String o(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String closeWithBoolean(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendClosing(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder newBuilderWith(String prefix) {
        return new StringBuilder()
                .append(prefix);
    }

    public static StringBuilder builderWithIntAndString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderWithTwoInts(String prefix, int first, String separator, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static StringBuilder newBuilderWithPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static Iterator writeSizeAndIterator(List list, Parcel parcel) {
        // The size is written first, so a reader learns the count before the items; writing each
        // element from the returned iterator is left to the caller.
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static void checkNotNullWithMessage(int value, String message) {
        if (value == 0) {
            // Same as checkNotNull, but the message is the given text followed by " must not be
            // null".
            NullPointerException e = new NullPointerException(plusStrings(message, " must not be null"));
            Intrinsics.y0(Intrinsics.class.getName(), e);
            throw e;
        }
    }

    public static void appendClassName(Class clazz, StringBuilder builder, String suffix) {
        builder.append(clazz.getName()).append(suffix);
    }

    public static void appendThreeStrings(StringBuilder builder, String a, String b, String c) {
        builder.append(a).append(b).append(c);
    }

    public static int scaleWithOffset(int value, int multiplier, int divisor, int offset) {
        // Multiplies before dividing, and integer division truncates toward zero: 7, 3, 2, 1 gives
        // 21 / 2 = 10, plus 1 = 11. The product can exceed the int range before the division.
        return (value * multiplier / divisor) + offset;
    }

    public static String concatPair(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String plusThreeStrings(String a, String b, String c) {
        return a + b + c;
    }


}
