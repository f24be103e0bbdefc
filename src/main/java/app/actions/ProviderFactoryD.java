/*
 * Keeps the ModuleProvider that built it at group 0, index 3.
 */
package app.actions;

public final class ProviderFactoryD {
    public final ModuleProvider moduleProvider;

    public ProviderFactoryD(ModuleProvider mp) {
        moduleProvider = mp;
    }
}
