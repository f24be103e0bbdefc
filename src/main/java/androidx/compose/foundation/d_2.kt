// androidx.compose.foundation.d_2: androidx.compose.foundation.IndicationKt (LocalIndication) under its obfuscated name.
package androidx.compose.foundation

import androidx.compose.runtime.ProvidableCompositionLocal

object d_2 {
    /** LocalIndication. */
    @JvmField
    val a: ProvidableCompositionLocal<Indication> = LocalIndication
}
