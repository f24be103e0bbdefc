// section.SectionFactory: the "view all" route of a container's "See all" (app/home/screen/NavigationAction.kt),
// built by category.ViewAllRoute.
package section

import app.category.RowType
import app.category.SectionType
import category.ViewAllRoute

object SectionFactory {
    /** The view-all route of the listing [title] over [query]: what it shows, its row template, whether it plays live. */
    fun create(title: String, query: String, sectionType: SectionType, rowType: RowType, isLive: Boolean): String =
        ViewAllRoute.createRoute(title, query, sectionType, rowType, isLive)
}
