/*
 * Copies the intro asset settings from the application configuration into the splash view model's
 * state when run as a coroutine body. The configuration is read through the view model's
 * configurationProvider, and only the four intro fields of the state change.
 */
package app.splash

import app1001.common.domain.model.cms.IntroAsset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class IntroAssetApplier(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {
    // The form SplashViewModel builds it in: (view model, completion), the completion unused.
    constructor(viewModel: SplashViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val introAsset: IntroAsset = viewModel.configurationProvider.getApplicationConfiguration().introAsset
        // update retries the copy if another writer changes the state in between, so concurrent
        // changes to other fields are kept.
        viewModel.stateFlow.update {
            it.copy(
                customIntroEnabled = introAsset.customIntroEnabled,
                includeAudio = introAsset.includeAudio,
                audioFileAndroid = introAsset.introAudioFileAndroid,
                introFileAndroid = introAsset.introFileAndroid,
            )
        }
    }
}
