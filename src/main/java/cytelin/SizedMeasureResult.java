package cytelin;

import java.util.Objects;

/**
 * A layout node's transient properties: value holds what the hierarchy mapper found for the node
 * (its background from the node store, or its snapshot). Two are equal when their values are.
 */
public final class SizedMeasureResult {
    public Object value;

    @Override
    public boolean equals(Object other) {
        return other instanceof SizedMeasureResult && Objects.equals(value, ((SizedMeasureResult) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
