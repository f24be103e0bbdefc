package app.contentdetail.ui

import ai.a
import ai.b0_2
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Image
import app.compose.content.w_2
import details.DetailsComposables
import images.ImageSelector
import kotlin.jvm.internal.Lambda
import ni.Function3
import w0.Composer
import w0.o_2
import b0.a
import w0.ext.*

/** Channel backdrop shown as the content of the details screen template. */
class ChannelBackdrop(
    private val channel: Channel,
) : Lambda<b0_2>(3), Function3<w_2, Composer, Int, b0_2> {

    override fun invoke(scope: w_2, composer: Composer, changed: Int): b0_2 {
        var dirty = changed
        // When the low bits 0xe of changed are zero, no state was supplied for scope, so the
        // composer is asked and 4 or 2 is merged into dirty.
        if ((changed and 0xe) == 0) {
            dirty = changed or if ((composer as o_2).g(scope)) 4 else 2
        }
        // Skip when nothing changed since the last composition
        if ((dirty and 0x5b) == 18 && (composer as o_2).B()) {
            (composer as o_2).Q()
        } else {
            // Only the BackdropClean image type is looked up among the channel's images.
            val image = ImageSelector.select(channel.images, Image.Type.BackdropClean)
            val modifier = scope.a(androidx.compose.foundation.layout.d_2.n(i1.k_2.b, 120f), wc.a.J)
            // The same value fills three of the four padding arguments below; the second one is 0.
            val padding = 16f
            // Image.$stable (the Compose compiler's flag, not visible to Kotlin) is 0: stable.
            DetailsComposables.DetailsImage(
                image, null, androidx.compose.foundation.layout.a.t(modifier, padding, 0f, padding, padding, 2), null, null, null,
                null, null, 0f, null, 0, null, composer, 0 or 0x30, 0, 4088,
            )
        }
        return b0_2.a
    }
}
