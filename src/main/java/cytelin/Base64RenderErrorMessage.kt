/*
 * Supplies the fixed error text for failing to get base64 from a bitmap.
 */
package cytelin

import kotlin.jvm.functions.Function0

object Base64RenderErrorMessage : Function0<Any?> {
    override fun invoke(): String = "Error getting base64 for bitmap rendering"
}
