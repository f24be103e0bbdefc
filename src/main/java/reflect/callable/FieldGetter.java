/*
 * Reads a field with no instance class, so FieldCallable.call passes null as the target, as for a
 * static field.
 */
package reflect.callable;

import runtime.Intrinsics;

import java.lang.reflect.Field;

public final class FieldGetter extends FieldCallable implements Invocable {
	private static Field requireField(Field field) {
	    Intrinsics.checkNotNullParameter(field, "field");
	    return field;
	   }

	public FieldGetter(Field field) {
		super(requireField(field), false);
	}
}
