/*
 * Writes a field with a null target and returns Unit; the value is the last argument, and the
 * base's null check applies when nonNull is set.
 */
package reflect.callable;

import collections.ArrayUtils;
import runtime.Intrinsics;
import kotlin.Unit;

import java.lang.reflect.Field;

public final class StaticFieldSetter extends FieldSetterBase implements Invocable {
	private static Field requireField(Field field) {
	    Intrinsics.checkNotNullParameter(field, "field");
	    return field;
	   }

	public StaticFieldSetter(Field field, boolean nonNull) {
		// No instance class is set, so args holds just the value.
		super(requireField(field), nonNull, false);
	}

	@Override
	public Object call(Object[] args) throws IllegalAccessException {
	   Intrinsics.checkNotNullParameter(args, "args");
	   this.checkArguments(args);
	   ((Field) this.member).set((Object) null, ArrayUtils.lastArg(args));
	   return Unit.INSTANCE;
	}
}
