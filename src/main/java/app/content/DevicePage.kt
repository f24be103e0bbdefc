package app.content

import app1001.common.domain.model.Asset

/**
 * One page of a paged catalog list: where it starts (the page or offset asked for), its items, and
 * whether another page may follow (a full page means there may be more).
 */
data class DevicePage(
    val page: Int,
    val items: List<Asset>,
    val hasMorePages: Boolean,
)
