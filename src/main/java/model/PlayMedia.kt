package model

import app1001.common.domain.model.Media

/** One-off event of HomeViewModel: the screen should start playing [media]. */
data class PlayMedia(val media: Media)
