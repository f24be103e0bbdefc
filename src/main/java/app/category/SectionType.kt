// app.category.SectionType: what a "view all" listing shows (app/home/screen/NavigationAction.kt), listing.ListingType.
package app.category

typealias SectionType = listing.ListingType
