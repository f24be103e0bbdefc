/*
 * Holds a Class and a Glide ResourceEncoder in final fields set once by the constructor.
 */
package type.registry;

import com.bumptech.glide.load.ResourceEncoder;

public final class Provider2 {
    public final Class type;
    public final ResourceEncoder provider;

    public Provider2(Class type, ResourceEncoder provider) {
        this.type = type;
        this.provider = provider;
    }
}
