package app.actions;

/**
 * Keeps a back reference to the provider that built it, for later lookups.
 */
public final class ProviderFactoryB {
    public final ModuleProvider moduleProvider;
    /** The same provider, under the name the view-all factory (app.category.CategoryViewModelFactoryWithSort) reads. */
    public final ModuleProvider provider;

    public ProviderFactoryB(ModuleProvider mp) {
        moduleProvider = mp;
        provider = mp;
    }
}
