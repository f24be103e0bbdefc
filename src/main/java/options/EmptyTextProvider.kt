/*
 * Text provider that ignores its parameter and always returns an empty string.
 */
package options

import descriptors.ValueParameter

object EmptyTextProvider : (ValueParameter) -> String {
    override fun invoke(p1: ValueParameter): String = ""

}
