// kotlin.jvm.internal.b0_2: kotlin.jvm.internal.Ref.ObjectRef (a captured mutable variable; R8 renamed its field to a) under its obfuscated name.
package kotlin.jvm.internal;

public final class b0_2 implements java.io.Serializable {
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
