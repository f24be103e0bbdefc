/*
 * Keeps the ModuleProvider that built it at group 0, index 4.
 */
package app.actions;

public final class ProviderFactoryE {
    public final ModuleProvider moduleProvider;

    public ProviderFactoryE(ModuleProvider mp) {
        moduleProvider = mp;
    }
}
