package type.registry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import defaults.SliderDefaultsHolder;

import specs.TypeSpec;
import specs.MemberSpec;

public final class DefaultRegistry {
    /**
     * Built once at class initialization and shared. Every type slot is Object.class, with a
     * single member spec.
     */
    public static final TypeSpec DEFAULT = new TypeSpec(
            Object.class, Object.class, Object.class,
            Collections.singletonList(new MemberSpec(Object.class, Object.class, Object.class, Collections.emptyList(), new SliderDefaultsHolder(), null)),
            null);
    public final collection.AdapterSet adapters = new collection.AdapterSet();
    /**
     * Lets threads read or replace one value atomically.
     */
    public final AtomicReference lastResult = new AtomicReference();
}
