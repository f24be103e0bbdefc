// proxy.NullChecks: dagger.internal.Preconditions (checkNotNullFromProvides) under its obfuscated name.
package proxy;

import dagger.internal.Preconditions;

public final class NullChecks {
    private NullChecks() {
    }

    /** Fails with a NullPointerException when a provided value is null. */
    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
