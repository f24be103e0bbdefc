// startup.ComponentSupplier: the application's dagger.hilt.android.internal.managers.ComponentSupplier lambda (R8 lambda group, with its id).
package startup;

import android.content.Context;

import app.actions.AppComponent;

import contextmodule.ContextModule;

/**
 * Builds the application's root component on the application context, as the component manager
 * asks for it (once). The int is the id R8 gave this lambda in its merged group.
 */
public final class ComponentSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {
    public final Object owner;
    public final int id;

    public ComponentSupplier(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object get() {
        return new AppComponent(new ContextModule((Context) owner));
    }
}
