// kotlin.jvm.internal.x_2: kotlin.jvm.internal.Ref.BooleanRef (a captured mutable variable; R8 renamed its field to a) under its obfuscated name.
package kotlin.jvm.internal;

public final class x_2 implements java.io.Serializable {
    public boolean a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
