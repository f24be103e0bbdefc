// app.internal.Intrinsics: kotlin.jvm.internal.Intrinsics under an invented readable package; the checks are inherited from ai.Intrinsics.
package app.internal;

public class Intrinsics extends ai.Intrinsics {
    protected Intrinsics() {
    }
}
