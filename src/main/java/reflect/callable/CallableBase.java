package reflect.callable;

import runtime.Intrinsics;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the reflective callables (kotlin-reflect's CallerImpl): the member, its return type and
 * its parameter types. With an instance class, that class is the first parameter, so call takes
 * the receiver as its first argument.
 */
public abstract class CallableBase implements MemberCallable {
    public final Member member;
    public final Type returnType;
    public final Class instanceClass;
    public final List parameterTypes;

    public CallableBase(Member member, Type returnType, Class instanceClass, Type[] valueParameterTypes) {
        this.member = member;
        this.returnType = returnType;
        this.instanceClass = instanceClass;
        if (instanceClass != null) {
            ArrayList types = new ArrayList(valueParameterTypes.length + 1);
            types.add(instanceClass);
            types.addAll(Arrays.asList(valueParameterTypes));
            this.parameterTypes = types;
        } else {
            this.parameterTypes = new ArrayList(Arrays.asList(valueParameterTypes));
        }
    }

    @Override
    public final List getParameters() {
        return this.parameterTypes;
    }

    @Override
    public final Member getMember() {
        return this.member;
    }

    @Override
    public final Type getReturnType() {
        return this.returnType;
    }

    /**
     * For a member of an object called through its static form (kotlin-reflect's
     * checkObjectInstance): the first argument must be an instance of the member's declaring class.
     */
    public final void setValue(Object instance) {
        if (instance == null || !this.member.getDeclaringClass().isInstance(instance)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }

    /** The argument count must match the parameter types. */
    public void checkArguments(Object[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkArgumentCount(this, args);
    }
}
