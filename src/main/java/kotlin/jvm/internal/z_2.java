// kotlin.jvm.internal.z_2: kotlin.jvm.internal.Ref.IntRef (a captured mutable variable; R8 renamed its field to a) under its obfuscated name.
package kotlin.jvm.internal;

public final class z_2 implements java.io.Serializable {
    public int a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
