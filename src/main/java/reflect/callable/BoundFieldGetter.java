/*
 * Reads a field from a receiver fixed at construction. The base gets no instance class, so the
 * receiver never comes from the call arguments.
 */
package reflect.callable;

import runtime.Intrinsics;

import java.lang.reflect.Field;

public final class BoundFieldGetter extends FieldCallable implements Invocable {
	private static Field requireField(Field field) {
	    Intrinsics.checkNotNullParameter(field, "field");
	    return field;
	   }

	public final Object receiver;

	public BoundFieldGetter(Field field, Object receiver) {
	   super(requireField(field), false);
	   this.receiver = receiver;
	}

	@Override
	public Object call(Object[] args) throws IllegalAccessException {
	   Intrinsics.checkNotNullParameter(args, "args");
	   Intrinsics.checkArgumentCount(this, args);
	   // Field.get ignores the receiver for a static field; for an instance field, a null receiver
	   // makes it throw NullPointerException.
	   return ((Field) this.member).get(this.receiver);
	}
}
