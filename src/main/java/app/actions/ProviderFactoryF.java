package app.actions;

/**
 * Keeps a back reference to the provider that built it, for later lookups.
 */
public final class ProviderFactoryF {
    public final ModuleProvider moduleProvider;

    public ProviderFactoryF(ModuleProvider mp) {
        moduleProvider = mp;
    }
}
