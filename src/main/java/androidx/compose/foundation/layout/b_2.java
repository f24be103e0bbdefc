// androidx.compose.foundation.layout.b_2: androidx.compose.foundation.layout.BoxScopeInstance (a_2 = INSTANCE) under its obfuscated name.
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    public static final BoxScope a_2 = BoxScopeInstance.INSTANCE;
}
