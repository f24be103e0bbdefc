// proxy.b_2: dagger.internal.Preconditions (checkNotNullFromProvides) under its obfuscated name.
package proxy;

import dagger.internal.Preconditions;

public final class b_2 {
    private b_2() {
    }

    /** The value a @Provides method returned; a null one fails with a NullPointerException. */
    public static <T> T I(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
