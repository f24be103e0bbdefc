package app.actions;

/**
 * Keeps a back reference to the provider that built it, for later lookups.
 */
public final class ProviderFactoryB {
    public final ModuleProvider moduleProvider;

    public ProviderFactoryB(ModuleProvider mp) {
        moduleProvider = mp;
    }
}
