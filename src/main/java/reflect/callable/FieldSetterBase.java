/*
 * Base for callables that write a field. It reports void as the result type and the field's
 * generic type as the only declared parameter. It rejects a null value when nonNull is set. By
 * default it writes the last argument to the field, and it uses the first argument as the target
 * only when an instance class was set.
 */
package reflect.callable;

import collections.ArrayUtils;
import runtime.Intrinsics;
import kotlin.Unit;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public abstract class FieldSetterBase extends CallableBase {
    /**
     * When true, checkArguments rejects a null in the last argument position.
     */
    public final boolean nonNull;

    private static Class voidClass() {
        Class cls = Void.TYPE;
        Intrinsics.checkNotNullExpressionValue(cls, "TYPE");
        return cls;
    }

    private static Type[] valueTypes(Field field) {
        Type genericType = field.getGenericType();
        Intrinsics.checkNotNullExpressionValue(genericType, "getGenericType(...)");
        return new Type[]{genericType};
    }

    public FieldSetterBase(Field member, boolean nonNull, boolean isBound) {
        // e.g. instance field String name with isBound true gives result void, the declaring class
        // as instance class and parameter types (String), and call then expects args (target,
        // value).
        super(member, voidClass(), isBound ? member.getDeclaringClass() : null, valueTypes(member));
        this.nonNull = nonNull;
    }

    @Override
    public void checkArguments(Object[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkArgumentCount(this, args);
        // The value is always the last argument, so with a target in front the check still looks
        // at the value; e.g. args (obj, null) fail when nonNull is set.
        if (this.nonNull && ArrayUtils.lastArg(args) == null) {
            throw new IllegalArgumentException("null is not allowed as a value for this property.");
        }
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArguments(args);
        ((Field) this.member).set(this.instanceClass != null ? ArrayUtils.firstArg(args) : null, ArrayUtils.lastArg(args));
        return Unit.INSTANCE;
    }
}
