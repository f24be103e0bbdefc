package listing

/**
 * Row template a "view all" listing comes from; the name travels as the containerTemplate route
 * argument.
 */
enum class ListingSource {
    CATEGORY,
    PORTRAIT,
    WIDE,
    CONTINUE_WATCHING,
    RECOMMENDATIONS,
}
