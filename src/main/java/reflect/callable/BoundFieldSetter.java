/*
 * Writes a field on a receiver fixed at construction and returns Unit.
 * FieldSetterBase.checkArguments supplies the count check and the optional null rejection, and the
 * value written is the first argument.
 */
package reflect.callable;

import collections.ArrayUtils;
import runtime.Intrinsics;
import kotlin.Unit;

import java.lang.reflect.Field;

public final class BoundFieldSetter extends FieldSetterBase implements Invocable {
	private static Field requireField(Field field) {
	    Intrinsics.checkNotNullParameter(field, "field");
	    return field;
	   }

	public final Object receiver;

	public BoundFieldSetter(Field field, boolean nonNull, Object receiver) {
	   // With isBound false there is no instance class, so args holds only the value, and the
	   // base's lastArg null check sees the same element this class writes as firstArg.
	   super(requireField(field), nonNull, false);
	   this.receiver = receiver;
	}

	@Override
	public Object call(Object[] args) throws IllegalAccessException {
	   Intrinsics.checkNotNullParameter(args, "args");
	   this.checkArguments(args);
	   ((Field) this.member).set(this.receiver, ArrayUtils.firstArg(args));
	   return Unit.INSTANCE;
	}
}
