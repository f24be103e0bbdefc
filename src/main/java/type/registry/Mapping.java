/*
 * Holds a key class, value class and Glide ResourceDecoder; TypeIndex.match selects mappings by
 * comparing against both classes.
 */
package type.registry;

import com.bumptech.glide.load.ResourceDecoder;

public final class Mapping {
    public final Class key;
    public final Class value;
    public final ResourceDecoder mapper;

    public Mapping(Class key, Class value, ResourceDecoder mapper) {
        this.key = key;
        this.value = value;
        this.mapper = mapper;
    }
}
