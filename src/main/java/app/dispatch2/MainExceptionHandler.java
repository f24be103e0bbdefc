/*
 * Coroutine exception handler that, below API 28, passes an exception to the thread's
 * uncaught-exception pre-handler, which it reaches by reflection. The reflected method is looked
 * up on first use and cached in a volatile field. If the lookup fails, null is cached and later
 * exceptions are dropped here without being forwarded.
 */
package app.dispatch2;

import android.os.Build;

import coroutines.AbstractContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.shared.SharedHelpers;

public final class MainExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandler {
    // Holds "this" until the pre-handler lookup ran, then the found method or null.
    private volatile Object _preHandler;

    public MainExceptionHandler() {
        super(CoroutineExceptionHandler.Key);

        // This object serves as a sentinel, so "not yet looked up" stays distinct from a cached
        // null result.
        this._preHandler = this;
    }

    @Override // app.coroutines.selects.ExceptionHandler
    public void handleException(CoroutineContext context, Throwable exception) {
        boolean isPublicStatic = true;
        boolean isApi28OrAbove = Build.VERSION.SDK_INT >= 28;
        // On API 28 and above nothing is forwarded and the exception is dropped by this handler.
        if (isApi28OrAbove) {
            return;
        }
        Object preHandler = this._preHandler;
        Method preHandlerMethod;
        if (preHandler != this) {
            preHandlerMethod = (Method) preHandler;
        } else {
            try {
                // The lookup runs only while the field still holds the sentinel; two threads
                // racing here each look it up and store the same result.
                preHandlerMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // A method that is not both public and static cannot be called with a null
                // receiver, so it is treated as absent.
                if (!Modifier.isPublic(preHandlerMethod.getModifiers()) || !Modifier.isStatic(preHandlerMethod.getModifiers())) {
                    isPublicStatic = false;
                }
                if (!isPublicStatic) {
                    preHandlerMethod = null;
                }
            } catch (Throwable ignored) {
                preHandlerMethod = null;
            }
            this._preHandler = preHandlerMethod;
        }
        Object invoke;
        try {
            // The method is called statically with no arguments; a missing method gives a null
            // result.
            invoke = preHandlerMethod != null ? preHandlerMethod.invoke(null, new Object[0]) : null;
        } catch (Throwable error) {
            // Any failure of the call, checked exceptions included, is rethrown as is without
            // being declared.
            throw sneakyThrow(error);
        }
        // A result that is not an UncaughtExceptionHandler, null included, ends handling silently.
        Thread.UncaughtExceptionHandler preHandler2 = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
        if (preHandler2 == null) {
            return;
        }
        preHandler2.uncaughtException(Thread.currentThread(), exception);
    }

    // Rethrows any throwable unchanged, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
