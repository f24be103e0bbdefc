/*
 * Invokes a method without a receiver, passing arguments unchanged and null as the target, as for
 * a static method.
 */
package reflect.callable;

import runtime.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodCallable extends MethodCallableBase implements Invocable {
	private static Method requireMethod(Method method) {
	    Intrinsics.checkNotNullParameter(method, "method");
	    return method;
	   }

	 public MethodCallable(Method method) {
		super(requireMethod(method), false, 4);
	 }

	 @Override
	public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
	  Intrinsics.checkNotNullParameter(args, "args");
	  Intrinsics.checkArgumentCount(this, args);
	  return this.invokeMethod((Object) null, args);
	 }
}
