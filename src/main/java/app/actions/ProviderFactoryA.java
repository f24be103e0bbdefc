/*
 * A CategoryComponent that keeps the ModuleProvider (group 0, index 0) that built it.
 */
package app.actions;

import app.category.CategoryComponent;

public final class ProviderFactoryA implements CategoryComponent {
    public final ModuleProvider moduleProvider;

    public ProviderFactoryA(ModuleProvider mp) {
        moduleProvider = mp;
    }
}
