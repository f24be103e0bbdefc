/*
 * Wraps a constructor for calls without a bound receiver. The mode decides what the base
 * constructor receives. In mode 1, a non-static inner class gets its enclosing class as instance
 * class, and all parameter types are kept. Other modes give no instance class and hide the last
 * parameter type. In call, non-zero modes pass a copy of args straight through, and mode 0 appends
 * a null for the hidden trailing parameter.
 */
package reflect.callable;

import collections.ArrayUtils;
import runtime.Intrinsics;
import varargs.ArgsBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ConstructorCallable extends CallableBase {
	 private static Class declaringClassOf(Constructor constructor) {
	    Intrinsics.checkNotNullParameter(constructor, "constructor");
	    Class<?> declaringClass = constructor.getDeclaringClass();
	    Intrinsics.checkNotNullExpressionValue(declaringClass, "getDeclaringClass(...)");
	    return declaringClass;
	   }

	   // in mode 1 an inner (non-static) class gets its outer class as instance class
	   private static Class outerClassOf(Constructor constructor, int mode) {
	    if (mode != 1) {
	     return null;
	    } else {
	     Class container = constructor.getDeclaringClass();
	     Class outer = container.getDeclaringClass();
	     // Top-level classes and static nested classes have no enclosing instance, so they yield
	     // null even in mode 1.
	     return outer != null && !Modifier.isStatic(container.getModifiers()) ? outer : null;
	    }
	   }

	   // modes other than 1 drop the last parameter type
	   private static Type[] parameterTypes(Constructor constructor, int mode) {
	    Type[] types = constructor.getGenericParameterTypes();
	    Intrinsics.checkNotNullExpressionValue(types, "getGenericParameterTypes(...)");
	    // e.g. (int, String, Marker) becomes (int, String) outside mode 1; mode 1 returns the
	    // reflected array as it is.
	    if (mode != 1) {
	     if (types.length <= 1) {
	      types = new Type[0];
	     } else {
	      types = (Type[]) ArrayUtils.copyRange(0, types.length - 1, types);
	     }
	    }
	    return types;
	   }

	public final int mode;

	public ConstructorCallable(Constructor constructor, int mode) {
	   super(constructor, declaringClassOf(constructor), outerClassOf(constructor, mode), parameterTypes(constructor, mode));
	   this.mode = mode;
	}

	@Override
	public Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
		Object result;
	   switch (this.mode) {
	   case 0:
	    Intrinsics.checkNotNullParameter(args, "args");
	    Intrinsics.checkArgumentCount(this, args);
	    // The array is args followed by null, one entry longer than the advertised parameter
	    // count.
	    ArgsBuilder builder = new ArgsBuilder(2);
	    builder.addSpread(args);
	    builder.add(null);
	    result = ((Constructor) this.member).newInstance(builder.toArray(new Object[builder.size()]));
	    break;
	   default:
	    Intrinsics.checkNotNullParameter(args, "args");
	    Intrinsics.checkArgumentCount(this, args);
	    // newInstance gets a fresh copy of args rather than the caller's own array.
	    result = ((Constructor) this.member).newInstance(Arrays.copyOf(args, args.length));
	   }

	   return result;
	}
}
