/*
 * Wraps a Movie as Media, resuming only when progress is strictly between 0 and 1.
 */
package app1001.common.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class MovieMedia(
    override val asset: Movie,
    override val watchedPosition: Long = if (asset.watchedProgress > 0 && asset.watchedProgress < 1)
        asset.watchedPosition else 0L,
) : Media()
