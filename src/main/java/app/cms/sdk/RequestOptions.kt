package app.cms.sdk

/**
 * Query options of a CMS content request: the entry locale (null: the CMS default) and whether
 * unpublished (preview) entries are read.
 */
data class RequestOptions(
    val locale: String? = null,
    val preview: Boolean = false,
) {
    /** The options as Accedo One query parameters. */
    fun toParameters(): Map<String, String> =
        buildMap {
            locale?.let { put("locale", it) }
            if (preview) put("preview", "true")
        }
}
