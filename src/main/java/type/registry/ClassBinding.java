package type.registry;

import app.glide.decode.Handler;

/**
 * Pairs a class with its handler. Neither field can be reassigned after construction.
 */
public final class ClassBinding {
    public final Class type;
    public final Handler handler;

    public ClassBinding(Class type, Handler handler) {
        this.type = type;
        this.handler = handler;
    }
}
