// inject.InstanceProvider: dagger.internal.Provider under its obfuscated name.
package inject;

/**
 * Hands out one dependency of a component on each get().
 */
@FunctionalInterface
public interface InstanceProvider extends dagger.internal.Provider<Object> {
    @Override
    Object get();
}
