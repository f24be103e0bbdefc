// domain.AssetSource: where the category listing (app.category.CategoryViewModel) reads its asset pages from;
// app.content2.ContentRatingUseCase, which the category factory hands in, implements it.
package domain

import app.auth.AssetRepository

interface AssetSource {
    /** The repository the use case reads through. */
    val contentRepository: AssetRepository
}
