package reflect.callable;

import kotlin.Unit;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

/**
 * A callable over a method (kotlin-reflect's CallerImpl.Method): the return type is the method's
 * generic return type, and a void method yields Unit.
 */
public abstract class MethodCallableBase extends CallableBase {
    public final boolean isVoidMethod;

    public MethodCallableBase(Method method, boolean requiresInstance, Type[] parameterTypes) {
        super(method, method.getGenericReturnType(), requiresInstance ? method.getDeclaringClass() : null, parameterTypes);
        this.isVoidMethod = this.returnType == Void.TYPE;
    }

    /**
     * The default-argument form: mask bit 2 takes the instance requirement from the method (an
     * instance method needs one), bit 4 takes the method's own generic parameter types.
     */
    public MethodCallableBase(Method method, boolean requiresInstance, int mask) {
        this(method, (mask & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : requiresInstance,
                method.getGenericParameterTypes());
    }

    /** Invokes the method on instance (null for a static method) with args. */
    public final Object invokeMethod(Object instance, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object result = ((Method) this.member).invoke(instance, args);
        return this.isVoidMethod ? Unit.INSTANCE : result;
    }
}
