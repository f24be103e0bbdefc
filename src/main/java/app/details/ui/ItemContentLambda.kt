/*
 * Wraps an optional composable so the same content can be emitted as a lazy list item, a full-span
 * item, or inside a row. The item and full-span entry points only invoke the content. The row
 * entry point branches on code: 19 draws the content, if present, and then a logo box, and every
 * other value requires content and draws it inside a Box.
 */
package app.details.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.movie.ui.x3_2
import tv.app1001.android.R
import p1.i

// Shared composable content; code selects the row variant.
class ItemContentLambda(
    val content: (@Composable () -> Unit)?,
    val code: Int,
) {
    @Composable
    fun renderItem(item: LazyItemScope) {
        // The LazyItemScope argument is unused, and content must be non-null here because !!
        // throws NullPointerException on null.
        content!!()
    }

    @Composable
    fun renderRow(row: RowScope) {
        // Only code 19 takes this branch and tolerates null content; code 2, for example, falls to
        // the else branch and needs content.
        if (code == 19) {
            // Optional leading content followed by the app logo.
            content?.invoke()
            Box(modifier = d_2.f(Modifier), contentAlignment = wc.a.p) {
                x3_2.a(
                    painterResource(R.drawable.logo_1001),
                    null,
                    d_2.f(d_2.g(Modifier, 30f)),
                    p1.u_2.i,
                    currentComposer,
                    3512,
                    0,
                )
            }
        } else {
            // OutlinedButton content.
            Box(modifier = d_2.n(Modifier, 24f), contentAlignment = wc.a.p) {
                // Spreading an empty array provides no values, so content sees the enclosing
                // composition locals unchanged.
                CompositionLocalProvider(*emptyArray<ProvidedValue<*>>(), content = content!!)
            }
        }
    }

    @Composable
    fun renderFullSpanItem(item: d0.p_2) {
        // Same as renderItem: the d0.p_2 argument is ignored.
        content!!()
    }
}
