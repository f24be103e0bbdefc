// usecase.ContentLoadPort: the consent calls app.content2.ContentUseCase makes through app.auth.AssetRepository (the
// middleware's svod/consents/{code}: the consent text, and the user's acceptance).
package usecase

import app1001.common.domain.model.consent.ConsentUserResponse

interface ContentLoadPort {
    /** The consent [contentId] asks the user for (its title, paragraphs and buttons). */
    suspend operator fun invoke(contentId: String): Result<ConsentUserResponse>

    /** Records that the user gives the consent [key]; true when the middleware answers "ok". */
    suspend fun loadContentByKey(key: String): Result<Boolean>
}
