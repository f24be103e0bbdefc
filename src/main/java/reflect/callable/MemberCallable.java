package reflect.callable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Reflective handle on a function, property accessor or constructor. call may throw an unchecked
 * exception when the declaration cannot be invoked, as EmptyCallable does. getMember may return
 * null.
 */
public interface MemberCallable {
	/**
     * Get the parameters of this property or function
     * @return parameters of this property or function
     */
	List getParameters();
	
	/**
     * Get the java reflect Member object this callable modifies
     * @return java reflect Member object this callable modifies
     */
	Member getMember();
	
    /**
     * Calls the method or property getter or setter reflectively for this Descriptor object.
     *
     * @param arguments An list of all inputs needed to call the given in the correct order
     * @throws IllegalAccessException    If this descriptor cannot be accessed
     * @throws InvocationTargetException If the underlying member throws an exception
     * @throws InstantiationException    If an underlying constructor can't be instantiated
     */
	Object call(Object[] arguments) throws IllegalAccessException, InstantiationException, InvocationTargetException;

	/**
     * Get the return type of the member getters and functions
     * Is equal to void on property setters
     * @return return type of the member getters and functions
     */
	Type getReturnType();
}
