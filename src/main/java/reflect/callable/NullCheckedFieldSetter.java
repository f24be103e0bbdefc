/*
 * A field setter whose argument check depends on the mode. Mode 2 gives FieldSetterBase no
 * instance class, so the field is written with a null target, while other modes take the target
 * from the first argument. Every mode keeps the base's count and null checks, and mode 1 then also
 * forwards the value argument to setValue.
 */
package reflect.callable;

import collections.ArrayUtils;
import runtime.Intrinsics;

import java.lang.reflect.Field;

public final class NullCheckedFieldSetter extends FieldSetterBase {
    public final int mode;

    private static Field requireField(Field field) {
        Intrinsics.checkNotNullParameter(field, "field");
        return field;
    }

    @Override
    public final void checkArguments(Object[] args) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(args, "args");
                super.checkArguments(args);
                // This runs only after the base check passes, so setValue never sees a null that
                // nonNull rejected.
                setValue(ArrayUtils.valueArg(args));
                return;
            default:
                super.checkArguments(args);
                return;
        }
    }

    public NullCheckedFieldSetter(Field java, boolean nonNull, int mode) {
        // e.g. modes 0 and 1 expect args (target, value), and mode 2 expects args (value).
        super(requireField(java), nonNull, mode != 2);
        this.mode = mode;
    }
}
