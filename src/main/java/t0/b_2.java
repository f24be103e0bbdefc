// t0.b_2: androidx.compose.material3.AlertDialogKt (DialogMinWidth, DialogMaxWidth) under its obfuscated name.
package t0;

import androidx.compose.material3.AlertDialogKt;

/** The dialog width bounds, raw dp values; module-internal to Kotlin callers, public in compiled form. */
public final class b_2 {
    /** DialogMinWidth. */
    public static final float a_2 = AlertDialogKt.getDialogMinWidth();

    /** DialogMaxWidth. */
    public static final float b = AlertDialogKt.getDialogMaxWidth();

    private b_2() {
    }
}
