// drawing: androidx.compose.ui.draw.CacheDrawScope (drawWithCache's scope) and its onDrawWithContent under invented names.
package drawing

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias DrawCacheScope = CacheDrawScope

/** CacheDrawScope.onDrawWithContent(block). */
fun CacheDrawScope.onDrawContent(block: (ContentDrawScope) -> Unit): DrawResult = onDrawWithContent(block)
