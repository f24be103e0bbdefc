// oe.b_2: dagger.hilt.internal.GeneratedComponentManager under its obfuscated name (a = generatedComponent).
package oe;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object a();

    @Override
    default Object generatedComponent() {
        return a();
    }
}
