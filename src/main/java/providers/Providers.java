// providers.Providers: dagger.internal.DoubleCheck (static provider()) under its obfuscated name.
package providers;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class Providers {
    private Providers() {
    }

    /** Wraps a provider so that it builds its object once and then hands out the same one. */
    public static <T> Provider<T> scoped(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
