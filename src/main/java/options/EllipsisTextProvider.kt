/*
 * Text provider that ignores its parameter and always yields an ellipsis.
 */
package options

import descriptors.ValueParameter

object EllipsisTextProvider : (ValueParameter) -> String {
    override fun invoke(p1: ValueParameter): String = "..."
}
