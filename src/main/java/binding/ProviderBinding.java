// binding.ProviderBinding: an assisted view model factory of the activity component (R8-merged lambda group; the int picks the factory).
package binding;

import app.actions.ModuleProvider;

/**
 * Keeps the provider that built it and the factory's id in the merged group, so later lookups go
 * back through the same component.
 */
public final class ProviderBinding {
    public final ModuleProvider moduleProvider;
    public final int id;

    public ProviderBinding(ModuleProvider moduleProvider, int id) {
        this.moduleProvider = moduleProvider;
        this.id = id;
    }
}
