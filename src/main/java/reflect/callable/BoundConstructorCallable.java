/*
 * Wraps a constructor so it can be called with a receiver fixed in advance; the receiver is always
 * passed as the first constructor argument. The advertised parameter types and the array given to
 * newInstance are shaped together by mode. Mode 1 strips only the leading receiver type and passes
 * receiver plus args. Mode 0 also strips a trailing type and passes null in its place. The static
 * helpers compute what CallableBase receives, and call rebuilds the full argument array on each
 * invocation.
 */
package reflect.callable;

import collections.ArrayUtils;
import runtime.Intrinsics;
import varargs.ArgsBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

public final class BoundConstructorCallable extends CallableBase implements Invocable {
	/**
	 * The result goes in CallableBase's second slot, the one field getters fill with the field
	 * type and setters with void, so the result type here is the constructed class.
	 */
	private static Class declaringClassOf(Constructor constructor) {
	    Intrinsics.checkNotNullParameter(constructor, "constructor");
	    Class<?> declaringClass = constructor.getDeclaringClass();
	    Intrinsics.checkNotNullExpressionValue(declaringClass, "getDeclaringClass(...)");
	    return declaringClass;
	   }

	   // modes other than 1 drop the first and the last parameter type
	   private static Type[] parameterTypes(Constructor constructor, int mode) {
	    Type[] types = constructor.getGenericParameterTypes();
	    Intrinsics.checkNotNullExpressionValue(types, "getGenericParameterTypes(...)");
	    // e.g. types (Outer, int, String, Marker) become (int, String) in non-1 modes and (int,
	    // String, Marker) in mode 1; with two or fewer types, non-1 modes advertise none.
	    if (mode != 1) {
	     if (types.length <= 2) {
	      types = new Type[0];
	     } else {
	      types = (Type[]) ArrayUtils.copyRange(1, types.length - 1, types);
	     }
	    } else {
	     types = (Type[]) ArrayUtils.copyRange(1, types.length, types);
	    }
	    return types;
	   }

	/**
	 * Placed ahead of the caller's arguments on every call.
	 */
	public final Object boundReceiver;
	public final int mode;

	public BoundConstructorCallable(Constructor constructor, Object boundReceiver, int mode) {
	   // No instance class is given, so callers leave the receiver out of args.
	   super(constructor, declaringClassOf(constructor), null, parameterTypes(constructor, mode));
	   this.mode = mode;
	   this.boundReceiver = boundReceiver;
	}

	@Override
	public Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
	   switch (this.mode) {
	   // The array passed is receiver, then args, then null, which is args.length + 2 entries and
	   // matches the two types stripped in parameterTypes.
	   case 0: {
	    Intrinsics.checkNotNullParameter(args, "args");
	    Intrinsics.checkArgumentCount(this, args);
	    ArgsBuilder builder = new ArgsBuilder(3);
	    builder.add(this.boundReceiver);
	    builder.addSpread(args);
	    builder.add(null);
	    return ((Constructor) this.member).newInstance(builder.toArray(new Object[builder.size()]));
	   }
	   // The array passed is receiver followed by args, args.length + 1 entries, matching the
	   // single leading type that mode 1 strips.
	   default: {
	    Intrinsics.checkNotNullParameter(args, "args");
	    Intrinsics.checkArgumentCount(this, args);
	    ArgsBuilder builder = new ArgsBuilder(2);
	    builder.add(this.boundReceiver);
	    builder.addSpread(args);
	    return ((Constructor) this.member).newInstance(builder.toArray(new Object[builder.size()]));
	   }
	   }
	}
}
