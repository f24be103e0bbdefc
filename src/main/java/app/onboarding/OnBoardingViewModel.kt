package app.onboarding

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The onboarding screen's view model. The screen's events go through [ProcessEventReference], which
 * sends the navigation that follows to [events]: [NavigationTo.ShowPlans] (see the plans) or
 * [BackEvent.Default] (start watching). The screen collects them from [plansFlow], each one once.
 * The pages to show are [pages] (by default [OnBoardingPage.DEFAULT]).
 */
class OnBoardingViewModel(initialPages: List<OnBoardingPage> = OnBoardingPage.DEFAULT) : ViewModel() {
    val pages: StateFlow<List<OnBoardingPage>> = MutableStateFlow(initialPages).asStateFlow()

    val events: Channel<Any> = Channel(Channel.BUFFERED)

    val plansFlow: Flow<Any> = events.receiveAsFlow()

    override fun onCleared() {
        events.close()
    }
}
