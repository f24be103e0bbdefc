// listing.ListingSource: the row template a "view all" listing comes from (its name travels as the containerTemplate
// route argument): app.category.RowType, which the listing's ContainerCollector reads.
package listing

typealias ListingSource = app.category.RowType
