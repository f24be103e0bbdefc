/*
 * A field-reading callable whose argument check depends on the mode. Mode 2 tells FieldCallable
 * there is no instance class, so the read uses a null target. Every other mode reads from the
 * first argument. In mode 1 the check also hands the value argument to setValue.
 */
package reflect.callable;

import collections.ArrayUtils;
import runtime.Intrinsics;

import java.lang.reflect.Field;

public final class FieldAccessor extends FieldCallable {
	private static Field requireField(Field field) {
	    Intrinsics.checkNotNullParameter(field, "field");
	    return field;
	   }

	public final int mode;

	public FieldAccessor(Field field, int mode) {
		// e.g. modes 0 and 1 use the declaring class as instance class, and mode 2 uses none.
		super(requireField(field), mode != 2);
		this.mode = mode;
	}

	@Override
	public final void checkArguments(Object[] args) {
	   switch (this.mode) {
	   case 1:
	    Intrinsics.checkNotNullParameter(args, "args");
	    Intrinsics.checkArgumentCount(this, args);
	    this.setValue(ArrayUtils.valueArg(args));
	    break;
	   default:
	    Intrinsics.checkArgumentCount(this, args);
	   }

	}
}
