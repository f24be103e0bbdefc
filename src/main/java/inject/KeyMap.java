// inject.KeyMap: the Map that dagger.internal.LazyClassKeyMap.of(...) returns (view model keys by class name), under its obfuscated name.
package inject;

import dagger.internal.LazyClassKeyMap;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A map keyed by class whose keys are held as class names, so the classes load only when looked up.
 * All reads hand on to Dagger's LazyClassKeyMap.
 */
public final class KeyMap extends AbstractMap<Class<?>, Boolean> {
    private final Map<Class<?>, Boolean> delegate;

    public KeyMap(Map<String, Boolean> byClassName) {
        this.delegate = LazyClassKeyMap.of(byClassName);
    }

    @Override
    public Boolean get(Object key) {
        return delegate.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return delegate.containsValue(value);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Set<Class<?>> keySet() {
        return delegate.keySet();
    }

    @Override
    public Collection<Boolean> values() {
        return delegate.values();
    }

    @Override
    public Set<Map.Entry<Class<?>, Boolean>> entrySet() {
        return delegate.entrySet();
    }
}
