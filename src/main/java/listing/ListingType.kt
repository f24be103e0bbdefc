package listing

/**
 * What a "view all" listing shows; the name travels as the viewAllType route argument, and the
 * category screen loads continue-watching and recommendation listings specially.
 */
enum class ListingType {
    CATEGORY,
    CONTINUE_WATCHING,
    RECOMMENDATIONS,
}
