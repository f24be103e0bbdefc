// id.CrashGuard: com.facebook.internal.instrument.crashshield.CrashShieldHandler under readable member names.
package id;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * Static forwarders to CrashShieldHandler; callers pass the guarded object first while the handler
 * takes the throwable first, so each forwarder swaps the order.
 */
public final class CrashGuard {
    private CrashGuard() {
    }

    public static boolean isCrashing(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    /**
     * Gives the same answer as isCrashing, since both ask isObjectCrashing.
     */
    public static boolean isDisabled(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void handleThrowable(Object o, Throwable t) {
        CrashShieldHandler.handleThrowable(t, o);
    }

    /**
     * Forwards exactly as handleThrowable does, and so does report.
     */
    public static void handle(Object o, Throwable t) {
        CrashShieldHandler.handleThrowable(t, o);
    }

    public static void report(Object o, Throwable t) {
        CrashShieldHandler.handleThrowable(t, o);
    }
}
