package app.content

import app1001.common.domain.model.MediaAsset

/**
 * One page of a paged catalog list: the page index asked for, its items, and whether another page may
 * follow (a full page means there may be more).
 */
data class DevicePage(
    val page: Int,
    val items: List<MediaAsset>,
    val hasMorePages: Boolean,
)
