package player.options

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument click handler that hands its fixed index to the callback. The variant value is not
 * read.
 */
internal class ClickCallback(
    private val index: Int,
    // Shared lambda id; every id runs the same body.
    private val variant: Int,
    private val callback: (Int) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        callback(index)
    }
}
