package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A {@link java.lang.reflect.InvocationHandler} that delegates method calls to a delegate
 * instance, resolving the invoked method through the delegate's own {@link java.lang.ClassLoader}.
 */
public final class DelegatingInvocationHandler implements InvocationHandler {
  /**
   * Calls made on the proxy that created this handler will use this as the receiver instead.
   */
  public final Object target;

  /**
   * Creates a new {@link java.lang.reflect.InvocationHandler} that delegates to the provided
   * {@code delegate} instance.
   *
   * @param delegate The delegate instance.
   */
  public DelegatingInvocationHandler(Object delegate) {
    this.target = delegate;
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    // The proxy interface may have been loaded by a different class loader than the delegate, so
    // its Method cannot be invoked on the target directly.
    ClassLoader delegateClassLoader = target.getClass().getClassLoader();

    try {
      // Load the declaring class again through the delegate's class loader.
      Class<?> declaringClass =
          Class.forName(
              /* className= */ method.getDeclaringClass().getName(),
              /* initialize= */ true,
              /* loader= */ delegateClassLoader);

      Method declaredMethod =
          declaringClass.getDeclaredMethod(
              method.getName(), method.getParameterTypes());
      // A null args array, passed by the proxy for no-argument methods, is accepted by
      // Method.invoke.
      return declaredMethod.invoke(target, args);
    } catch (InvocationTargetException e) {
      // Rethrows the delegate's own exception unwrapped, so callers see it as if the target had
      // been called directly.
      throw e.getTargetException();
    } catch (ReflectiveOperationException e) {
      // Covers a missing class or method in the delegate's loader, and access failures.
      throw new RuntimeException("Reflection failed for method " + method, e);
    }
  }
}
