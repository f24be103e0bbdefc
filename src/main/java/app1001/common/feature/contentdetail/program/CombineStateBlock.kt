package app1001.common.feature.contentdetail.program

import app.flow2.ActionsViewState
import app.flow2.BaseDetailsViewState
import app.programdetails.ProgramDetailsViewModel
import app1001.common.domain.model.Action
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Program
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.canPlay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Sets the page's buttons from the program, the loading flag and the login state, as the details pages choose
 * them: free content plays for a signed-in user (else Watch for free); paid content asks a free user to
 * subscribe, is restricted when the user's package doesn't cover it, else plays. A program still to come
 * cannot be played yet. Favourite and Share come last. Nothing is set while loading.
 */
class CombineStateBlock(
    private val viewModel: ProgramDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(selectedProgram: Any?, isLoading: Any?, baseState: Any?): Any? {
        if (isLoading as Boolean) return Unit
        val program = selectedProgram as Program
        val loggedIn = (baseState as BaseDetailsViewState).isLoggedIn
        val packageType = viewModel.packageState.value as PackageType
        val content = program.premiumContentType
        val play = Action.Play(program, !program.isFuture, MediaAsset.hasRequiredConsent(program))
        val actions = buildList {
            when {
                content.isFree() -> add(if (loggedIn) play else Action.WatchForFree)
                packageType.isFree() -> add(Action.Subscribe)
                !canPlay(content, packageType) -> add(Action.RestrictedContentPlay)
                else -> add(play)
            }
            add(Action.Favorite(program, program.isFavorite))
            add(Action.Share(program))
        }
        @Suppress("UNCHECKED_CAST")
        (viewModel.isLoggedInFlow as MutableStateFlow<ActionsViewState>).value = ActionsViewState(actions)
        return Unit
    }
}
