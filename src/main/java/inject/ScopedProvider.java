// inject.ScopedProvider: dagger.internal.SingleCheck (static provider()) under its obfuscated name.
package inject;

import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class ScopedProvider {
    private ScopedProvider() {
    }

    /** Builds through the delegate on the first get() and hands out that object afterwards. */
    public static InstanceProvider wrap(InstanceProvider delegate) {
        Provider<Object> checked = SingleCheck.provider(delegate);
        return checked::get;
    }
}
