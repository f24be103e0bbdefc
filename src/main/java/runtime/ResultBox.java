// runtime.ResultBox: kotlin.Result.Companion (R8 left a static read that only loads kotlin.Result) under an invented readable name.
package runtime;

public final class ResultBox {
    /** Read by callers only to make sure kotlin.Result is loaded and initialised. */
    public static final int marker = kotlin.Result.Companion.hashCode() & 0;

    private ResultBox() {
    }
}
