/*
 * Invokes a method on a receiver fixed at construction, passing the caller's arguments through
 * unchanged.
 */
package reflect.callable;

import runtime.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BoundMethodCallable extends MethodCallableBase implements Invocable {
	private static Method requireMethod(Method method) {
	    Intrinsics.checkNotNullParameter(method, "method");
	    return method;
	   }

	public final Object receiver;

	public BoundMethodCallable(Method method, Object receiver) {
	   super(requireMethod(method), false, 4);
	   this.receiver = receiver;
	}

	@Override
	public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
	   Intrinsics.checkNotNullParameter(args, "args");
	   Intrinsics.checkArgumentCount(this, args);
	   // Unlike BoundExtensionMethodCallable, the receiver is the invocation target here, not an
	   // extra leading argument.
	   return this.invokeMethod(this.receiver, args);
	}
}
