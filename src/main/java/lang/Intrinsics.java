// lang.Intrinsics: kotlin.jvm.internal.Intrinsics under an invented readable package; the checks are inherited from ai.Intrinsics.
package lang;

public class Intrinsics extends ai.Intrinsics {
    protected Intrinsics() {
    }

    /** The message of Intrinsics' parameter null check (createParameterIsNullExceptionMessage). */
    public static String I(String paramName) {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        return "Parameter specified as non-null is null: method " + caller.getClassName() + "."
                + caller.getMethodName() + ", parameter " + paramName;
    }

    /** Intrinsics.sanitizeStackTrace: drops the frames up to the last one of classNameToDrop. */
    public static <T extends Throwable> T y0(String classNameToDrop, T throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int index = 0; index < stackTrace.length; index++) {
            if (classNameToDrop.equals(stackTrace[index].getClassName())) {
                lastIntrinsic = index;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }
}
