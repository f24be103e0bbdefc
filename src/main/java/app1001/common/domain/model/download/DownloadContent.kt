/*
 * Carries metadata for one downloadable title, with optional show, season and episode fields.
 */
package app1001.common.domain.model.download

import kotlinx.serialization.Serializable

/**
 * Show fields default to empty strings and season and episode numbers to zero, so a standalone
 * title can omit them when decoding.
 */
@Serializable
data class DownloadContent(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val showId: String = "",
    val showTitle: String = "",
    val showDescription: String = "",
    val showImageUrl: String = "",
    val seasonNumber: Int = 0,
    val episodeNumber: Int = 0,
    val duration: Long
)
