// The card aspect ratios of the container rows, in the composer-taking form app.container.ContainerItemSize calls
// (portrait 2:3, wide and hero 16:9, as the rows' cards are drawn).
package app.ui

import androidx.compose.runtime.Composer

object AspectRatios {
    @JvmStatic
    fun portraitAspectRatio(composer: Composer?): Float = 2f / 3f

    @JvmStatic
    fun wideAspectRatio(composer: Composer?): Float = 16f / 9f

    @JvmStatic
    fun heroAspectRatio(composer: Composer?): Float = 16f / 9f
}
