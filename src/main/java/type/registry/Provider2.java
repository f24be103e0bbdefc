package type.registry;

import app.glide.decode.Provider;

/**
 * Pairs a class with its provider. Neither field can be reassigned after construction.
 */
public final class Provider2 {
    public final Class type;
    public final Provider provider;

    public Provider2(Class type, Provider provider) {
        this.type = type;
        this.provider = provider;
    }
}
