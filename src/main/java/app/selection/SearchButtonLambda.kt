/*
 * Supplies composable bodies for a top bar, with kind selecting the body. Kind 0 is a modifier
 * transform that attaches a remembered handle draw block. Kind 1 draws a badge and, when enabled,
 * a tagged search icon button. Other kinds draw a badge only for enabled content whose isOsn() is
 * false. The three-argument invoke sends kinds 1 and up to the typed invoke, which checks kind
 * again.
 */
package app.selection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app1001.common.domain.model.subscription.PremiumContentType
import icons.SearchIcons
import layout.ContentScope
import material.IconButtons
import modifiers.ModifierTags
import shared.TopBarComposables

class SearchButtonLambda(
    val kind: Int,
    val content: Any?,
    val enabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The secondary constructor fixes kind 0 and stores the click lambda as content.
     */
    constructor(onClick: () -> Unit, enabled: Boolean) : this(0, onClick, enabled)

    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceableGroup(-196777734)
                val handleColor = composer.consume(SelectionColorsLocal.local).handleColor
                val onClick = content as () -> Unit
                // A new HandleDrawLambda is built only when the color, the click lambda or the
                // enabled flag changed, or when nothing is remembered yet; otherwise the stored
                // one is reused across recompositions.
                val changed = composer.changed(handleColor) or composer.changed(onClick) or composer.changed(enabled)
                var drawBlock = composer.rememberedValue()
                if (changed || drawBlock === Composer.Empty) {
                    drawBlock = HandleDrawLambda(handleColor, onClick, enabled)
                    composer.updateRememberedValue(drawBlock)
                }
                val result = androidx.compose.ui.draw.a.e(modifier, drawBlock as (Any?) -> Unit)
                // The replaceable group is closed before returning, so its start and end stay
                // paired.
                composer.endReplaceableGroup()
                return result
            }
            1 -> {
                invoke(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                invoke(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (kind) {
            1 -> {
                // When the masked changed flags equal 16 and the composer is skipping, the body is
                // skipped and nothing is emitted.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                TopBarComposables.topBarBadge(modifier, false, composer, 6, 2)
                if (enabled) {
                    IconButtons.iconButton(
                        content as () -> Unit,
                        ModifierTags.testTag(
                            androidx.compose.foundation.layout.d_2.n(modifier, 32f),
                            "modular_screen_search_icon_button",
                        ),
                        false,
                        null,
                        SearchIcons.content,
                        composer,
                        24576,
                        12,
                    )
                    androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.d_2.r(modifier, 10f), composer)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // content is cast to PremiumContentType only when enabled is true, because the
                // check stops early when it is false.
                if (enabled && !(content as PremiumContentType).isOsn()) {
                    TopBarComposables.topBarBadge(androidx.compose.foundation.layout.d_2.u(modifier, null, 3), false, composer, 6, 2)
                }
            }
        }
    }
}
