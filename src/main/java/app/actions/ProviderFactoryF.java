package app.actions;

/**
 * Keeps a back reference to the provider that built it, for later lookups.
 */
public final class ProviderFactoryF {
    public final ModuleProvider moduleProvider;
    /** The same provider, under the name the view model factories read. */
    public final ModuleProvider provider;

    public ProviderFactoryF(ModuleProvider mp) {
        moduleProvider = mp;
        provider = mp;
    }
}
