// The program details view model's load (the first commit's loading is missing): the route's program through
// app.content2.ProgramFinder over the view model's ShowDetailsUseCase, and its channel from the guide's channel list.
package app.programdetails

import androidx.lifecycle.viewModelScope
import app.content2.ProgramFinder
import app.content2.ShowDetailsUseCase
import app.flow2.ActionsViewState
import app.flow2.BaseDetailsViewState
import app1001.common.domain.model.Action
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Program
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.canPlay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import usecase.AssetListUseCase

/** Loads the program and its channel into [ProgramDetailsViewModel.viewState]; either not found gives the error state. */
internal fun ProgramDetailsViewModel.loadProgram() {
    viewModelScope.launch {
        val useCase = showDetailsUseCase as ShowDetailsUseCase
        val finder = ProgramFinder(useCase, channelId, startTime, endTime, programId)
        val program = flow<Result<Program>> { with(finder) { this@flow.invoke() } }.first()
        val channel = AssetListUseCase(useCase.contentRepository).getChannels().first()
            .mapCatching { channels -> channels.first { it.id == channelId } }
        viewState.value = if (program.isSuccess && channel.isSuccess) {
            setActions(program.getOrThrow())
            ProgramDetailsViewState(page, false, false, channel.getOrThrow(), program.getOrThrow())
        } else {
            // Keeps the page, channel and program (mask 25); no longer loading, in error.
            ProgramDetailsViewState.copy(viewState.value, null, false, true, null, null, 25)
        }
    }
}

/**
 * The page's buttons for [program], as the details pages choose them: free content plays for a signed-in user (else
 * Watch for free); paid content asks a free user to subscribe, is restricted when the user's package doesn't cover it,
 * else plays. A program still to come cannot be played yet. Favourite and Share come last.
 */
private fun ProgramDetailsViewModel.setActions(program: Program) {
    @Suppress("UNCHECKED_CAST")
    val actionsState = isLoggedInFlow as MutableStateFlow<ActionsViewState>
    val loggedIn = (baseState.value as BaseDetailsViewState).isLoggedIn
    val packageType = packageState.value as PackageType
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
    actionsState.value = ActionsViewState(actions)
}
