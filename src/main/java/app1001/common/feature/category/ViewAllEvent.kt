// "View all" listing event (handled by app/category/ui/EventHandlerRef.kt for app.category.ContainerPageViewModel,
// sent by category.CategoryScreen); missing from the first commit.
package app1001.common.feature.category

/** What the view-all listing asks of its view model. */
sealed interface ViewAllEvent {
    /** Load the page of the listing that starts at [offset] (the number of items shown). */
    data class LoadPage(val offset: Int) : ViewAllEvent
}
