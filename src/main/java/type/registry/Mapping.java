package type.registry;

import app.glide.decode.Mapper;

/**
 * Links a key class to a value class. TypeIndex.match tests both classes.
 */
public final class Mapping {
    public final Class key;
    public final Class value;
    public final Mapper mapper;

    public Mapping(Class key, Class value, Mapper mapper) {
        this.key = key;
        this.value = value;
        this.mapper = mapper;
    }
}
