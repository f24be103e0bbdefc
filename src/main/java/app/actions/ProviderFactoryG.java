package app.actions;

/**
 * Keeps a back reference to the provider that built it, for later lookups.
 */
public final class ProviderFactoryG {
    public final ModuleProvider moduleProvider;

    public ProviderFactoryG(ModuleProvider mp) {
        moduleProvider = mp;
    }
}
