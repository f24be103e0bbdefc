// y: androidx.compose.foundation.gestures (ScrollScope) under its obfuscated name.
package y

import androidx.compose.foundation.gestures.ScrollScope

typealias n_2 = ScrollScope

/** ScrollScope.scrollBy(pixels): the distance consumed. */
fun ScrollScope.a(pixels: Float): Float = scrollBy(pixels)
