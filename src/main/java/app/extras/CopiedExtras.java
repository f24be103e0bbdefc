/*
 * Builds extras whose map starts as a copy of another instance's entries.
 */
package app.extras;

import app.runtime.RuntimeChecks;

public final class CopiedExtras extends BaseExtras {
    public CopiedExtras(int i) {
        // Starts from the entries of the shared EmptyExtras instance.
        this(EmptyExtras.INSTANCE);
    }

    public CopiedExtras(BaseExtras baseExtras) {
        RuntimeChecks.checkNotNullParameter(baseExtras, "initialExtras");
        this.extras.putAll(baseExtras.extras);
    }
}
