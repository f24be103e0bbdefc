package app1001.common.domain.model

import kotlinx.parcelize.Parcelize

/**
 * A program played live; live playback always starts at the live edge, so there is no position.
 */
@Parcelize
data class LiveMedia(
    override val asset: Program,
    override val watchedPosition: Long = 0L,
) : Media()
