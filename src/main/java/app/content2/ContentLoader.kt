package app.content2

import app.auth.AssetRepository
import usecase.ContentFlagUseCase

/**
 * Reports whether the content repository call failed.
 */
internal class ContentLoader(private val contentRepository: AssetRepository) : ContentFlagUseCase {
    /** Returns true when the repository result is a failure. */
    override suspend fun checkContentFlag(): Boolean {
        val payload = contentRepository.fetchContentFlag()
        // A successful result always reports false, whatever value it carries.
        return payload.isFailure
    }
}
