/*
 * Formats a debug line for a view: kind 0 reports detaching, and any other kind reports attaching
 * plus whether the view is VISIBLE.
 */
package cytelin

import android.view.View
import kotlin.jvm.functions.Function0

class ViewAttachMessage(private val view: View, private val kind: Int) : Function0<Any?> {
    override fun invoke(): String =
        when (kind) {
            0 -> "[detachFromView] view=$view"
            else -> "[attachToView] view=$view. Visible: ${view.visibility == View.VISIBLE}"
        }
}
