// fp.b_2: timber.log.Timber.Tree as seen through Timber.Forest (f = tag) under its obfuscated name.
package fp;

import timber.log.Timber;

public final class b_2 {
    /** Timber.Forest.tag(): the next call on this forest logs under the given tag. */
    public final b_2 f(String tag) {
        Timber.Forest.tag(tag);
        return this;
    }

    public final void d(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    public final void d(Throwable t) {
        Timber.Forest.d(t);
    }

    public final void e(String message, Object... args) {
        Timber.Forest.e(message, args);
    }

    public final void e(Throwable t) {
        Timber.Forest.e(t);
    }
}
