/*
 * Keeps the ModuleProvider that built it at group 0, index 2.
 */
package app.actions;

public final class ProviderFactoryC {
    public final ModuleProvider moduleProvider;

    public ProviderFactoryC(ModuleProvider mp) {
        moduleProvider = mp;
    }
}
