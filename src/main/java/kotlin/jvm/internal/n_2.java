// kotlin.jvm.internal.n_2: kotlin.jvm.internal.Lambda (base class of the project's lambda classes) under its obfuscated name.
package kotlin.jvm.internal;

public abstract class n_2<R> extends Lambda<R> {
    public n_2(int arity) {
        super(arity);
    }
}
