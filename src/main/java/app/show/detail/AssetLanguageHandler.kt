// The titles similar to the show, in the session's language (collected by app/show/detail/ShowDetailViewModel
// .loadShowDetails from AssetLanguageUseCase.observeAssetLanguage): each result goes to the
// RecommendationsLambda.
package app.show.detail

import kotlin.coroutines.Continuation
import recommendations.RecommendationsResponse

/** Hands each loaded result to RecommendationsLambda (success: the page's one container; failure: logged). */
class AssetLanguageHandler(private val viewModel: ShowDetailViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        RecommendationsLambda(viewModel, value as Result<RecommendationsResponse>).invokeSuspend()
    }
}
