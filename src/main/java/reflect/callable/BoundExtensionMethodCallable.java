/*
 * Wraps a method whose first parameter is a receiver, and calls it with that receiver fixed. The
 * parameter list handed to the base leaves out the receiver's type. On each call the stored
 * receiver is put back in front of the caller's arguments, and the method is invoked with null as
 * its target.
 */
package reflect.callable;

import collections.ArrayUtils;
import runtime.Intrinsics;
import varargs.ArgsBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class BoundExtensionMethodCallable extends MethodCallableBase implements Invocable {
	// drops the receiver's parameter type
	private static Type[] extensionParameterTypes(Method method) {
	    Intrinsics.checkNotNullParameter(method, "method");
	    Type[] types = method.getGenericParameterTypes();
	    Intrinsics.checkNotNullExpressionValue(types, "getGenericParameterTypes(...)");
	    // e.g. (Recv, int, String) becomes (int, String); a method with one parameter or none
	    // advertises an empty list.
	    if (types.length <= 1) {
	     types = new Type[0];
	    } else {
	     types = (Type[]) ArrayUtils.copyRange(1, types.length, types);
	    }
	    return types;
	}

	public final Object receiver;

	public BoundExtensionMethodCallable(Method method, Object receiver) {
	   super(method, false, extensionParameterTypes(method));
	   this.receiver = receiver;
	}

	@Override
	public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
	   Intrinsics.checkNotNullParameter(args, "args");
	   Intrinsics.checkArgumentCount(this, args);
	   // The array is receiver followed by args, so it is one entry longer than the advertised
	   // parameter count.
	   ArgsBuilder builder = new ArgsBuilder(2);
	   builder.add(this.receiver);
	   builder.addSpread(args);
	   return this.invokeMethod((Object) null, builder.toArray(new Object[builder.size()]));
	}
}
