/*
 * Supplies the fixed log text used when the debouncer fails.
 */
package cytelin

import kotlin.jvm.functions.Function0

object DebouncerErrorMessage : Function0<Any?> {
    override fun invoke(): String = "Debouncer error"
}
