/*
 * Maps onboarding events to logging and to messages sent through the view model's events. Details
 * is only logged; Watch sends BackEvent.Default, then logs a start message or the title; SeePlans
 * sends ShowPlans and logs; any other value, null included, is ignored.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.cache.AnalyticsLogger
import app.cache.AnalyticsLoggerProvider
import kotlinx.coroutines.launch

internal class ProcessEventReference(private val viewModel: OnBoardingViewModel) : (Any?) -> Unit {
    override fun invoke(
        event: Any?
    ) {
        when (event) {
            is OnBoardingEvent.Details ->  {
                (AnalyticsLoggerProvider.logger() as AnalyticsLogger).info { event.toString() }
            }
            is OnBoardingEvent.Watch -> {
                // The send is launched in viewModelScope, so the logging below doesn't wait for
                // it.
                viewModel.viewModelScope.launch { viewModel.events.send(BackEvent.Default) }
                if (event.isStart) {
                    (AnalyticsLoggerProvider.logger() as AnalyticsLogger).info { "start watching" }
                } else {
                    (AnalyticsLoggerProvider.logger() as AnalyticsLogger).info { event.title }
                }
            }
            OnBoardingEvent.SeePlans ->  {
                viewModel.viewModelScope.launch { viewModel.events.send(NavigationTo.ShowPlans) }
                (AnalyticsLoggerProvider.logger() as AnalyticsLogger).info { "see plans" }
            }
            else -> Unit
        }
    }
}
