// inject.OnceProvider: dagger.internal.DoubleCheck (static provider()) under its obfuscated name.
package inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class OnceProvider {
    private OnceProvider() {
    }

    /** Builds through the delegate once (thread-safe) and hands out that object afterwards. */
    public static InstanceProvider wrap(InstanceProvider delegate) {
        Provider<Object> checked = DoubleCheck.provider(delegate);
        return checked::get;
    }
}
