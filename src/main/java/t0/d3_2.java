// t0.d3_2: androidx.compose.material3.TypographyKt (LocalTypography) under its obfuscated name.
package t0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** LocalTypography is module-internal to Kotlin callers; its compiled getter is public. */
public final class d3_2 {
    /** LocalTypography. */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private d3_2() {
    }
}
