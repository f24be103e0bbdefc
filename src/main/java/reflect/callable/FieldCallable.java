/*
 * Base for callables that read a field. It reports the field's generic type as the result type and
 * declares no parameters. call validates args through the overridable checkArguments. It then
 * reads the field from the first argument when an instance class was set, and with a null target
 * otherwise.
 */
package reflect.callable;

import collections.ArrayUtils;
import runtime.Intrinsics;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public abstract class FieldCallable extends CallableBase {

    private static Type genericTypeOf(Field field) {
        Type genericType = field.getGenericType();
        Intrinsics.checkNotNullExpressionValue(genericType, "getGenericType(...)");
        return genericType;
    }

    public FieldCallable(Field java, boolean hasInstanceClass) {
        // This choice between the declaring class and null later decides whether call takes its
        // target from args.
        super(java, genericTypeOf(java), hasInstanceClass ? java.getDeclaringClass() : null, new Type[0]);
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArguments(args);
        // A null target only works for a static field; reading an instance field this way throws
        // NullPointerException.
        return ((Field) this.member).get(this.instanceClass != null ? ArrayUtils.firstArg(args) : null);
    }
}
