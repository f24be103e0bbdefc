// Category screen event (handled by app/category/ui/EventHandlerRef.kt, sent by the category screen's grid);
// app.category.OnLoadNextPage is its one event.
package app.category

/** What the category screen asks of its view model. */
interface CategoryEvent
