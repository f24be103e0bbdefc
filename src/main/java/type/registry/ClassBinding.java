/*
 * Holds a Class and a Glide Encoder in final fields, set by the constructor without checks.
 */
package type.registry;

import com.bumptech.glide.load.Encoder;

public final class ClassBinding {
    public final Class type;
    public final Encoder handler;

    public ClassBinding(Class type, Encoder handler) {
        this.type = type;
        this.handler = handler;
    }
}
