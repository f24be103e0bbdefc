// androidx.compose.material3.internal.a: androidx.compose.material3.internal.Strings_androidKt (getString of a material3
// string resource) under its obfuscated name.
package androidx.compose.material3.internal

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.ResourceCalls

object a {
    /** getString(Strings(id)): the resource string of the current configuration, read like stringResource(id). */
    @JvmStatic
    fun e(id: Int, composer: Composer): String = ResourceCalls.stringResource(id, composer, 0)
}
