// switching.ComponentProviders: DoubleCheck.provider(new SwitchingProvider(component, id)) as Dagger generates it, inlined by R8.
package switching;

import app.actions.AppComponent;
import app.actions.ServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ComponentProviders {
    private ComponentProviders() {
    }

    /** A scoped provider for the component's dependency with the given key. */
    public static Provider<Object> create(AppComponent component, int key) {
        return DoubleCheck.provider(new ServiceFactory(component, key));
    }
}
