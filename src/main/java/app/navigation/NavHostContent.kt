/*
 * Acts as a composable lambda. Kind 0 is the body: it may skip, and otherwise calls i_2.B with
 * holder, content and flags derived from changed. Other kinds call i_2.B again with the lowest bit
 * of changed set.
 */
package app.navigation

import f1.c_2
import kotlin.jvm.internal.Lambda
import app.navigation.i_2
import w0.Composer
import w0.o_2
import w0.ext.*

// kind 0 is the content body, any other kind restarts the composable
class NavHostContent(
    val holder: c_2,
    val content: (Composer, Int) -> Unit,
    val changed: Int,
    val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                // skip when nothing changed
                if ((i and 0xb) == 2) {
                    val composerImpl = composer as o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Example: changed 0x380 shifts right to 0x70, keeps 0x70 after the mask, and
                // becomes 0x78 once bit 3 is added.
                i_2.B(holder, content, composer, changed shr 3 and 0x70 or 8)
            }
            else -> i_2.B(holder, content, composer, changed or 1)
        }
    }
}
