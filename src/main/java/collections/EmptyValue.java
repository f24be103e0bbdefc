// collections.EmptyValue: the shared marker for "no value yet" that WindowSpyDefaults (id 7) hands out.
package collections;

public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
