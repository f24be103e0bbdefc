// Row template of a "view all" listing (read by app/category/ContainerCollector.java, which picks the grid's item
// type by its ordinal: WIDE and CONTINUE_WATCHING wide cards, PORTRAIT portrait, the others category cards; and by
// app/home/screen/NavigationAction.kt). listing.ListingSource names it for the route.
package app.category

enum class RowType {
    WIDE,
    PORTRAIT,
    CATEGORY,
    RECOMMENDATIONS,
    CONTINUE_WATCHING;

    companion object INSTANCE
}
