// id.a: com.facebook.internal.instrument.crashshield.CrashShieldHandler (b = isObjectCrashing, a = handleThrowable).
package id;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * b asks CrashShieldHandler whether the object is marked as crashing; a passes the throwable and
 * object on in the handler's order.
 */
public final class a {
    private a() {
    }

    public static boolean b(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void a(Object o, Throwable t) {
        CrashShieldHandler.handleThrowable(t, o);
    }
}
