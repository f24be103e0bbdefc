/*
 * Hosts the onboarding route: kind 0 gets the view model from Koin, collects its pages as state
 * and listens to its navigation flow, and any other kind shows DetailsComposables with the two
 * callbacks. A ProcessEventReference bound to the view model is wrapped in three remembered
 * forwarders that OnBoardingPages uses for user events.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import app.actions.NavigationActionHandler
import app.actions.PairEventForwarder
import org.koin.compose.viewmodel.koinViewModel

internal class OnBoardingScreen(private val firstAction: () -> Unit, private val secondAction: () -> Unit, private val kind: Int) {
    @Composable
    fun content(it: NavBackStackEntry) {
        when (kind) {
            0 -> {
                val (pages, plans, handle) = koinViewModel<OnBoardingViewModel>().run {
                    Triple(
                        pages.collectAsState(), plansFlow,
                        ProcessEventReference(this)
                    )
                }
                // Forwards navigation events from the view model to the screen's callbacks
                LaunchedEffect(plans) {
                    // Every event other than ShowPlans calls secondAction.
                    plans.collect { event ->
                        if (event == NavigationTo.ShowPlans) firstAction() else secondAction()
                    }
                }
                // The loading view is composed every time, ahead of the pages, with transparent
                // system bars.
                FullScreenLoading(statusBarColor = Color.Transparent, navigationBarColor = Color.Transparent)
                OnBoardingPages(
                    pages.value,
                    remember(handle) { PairEventForwarder(handle, 1) },
                    remember(handle) { NavigationActionHandler(handle, 18) },
                    remember(handle) { EventForwarder(handle, 5) })
            }
            else -> {
                // Both callbacks go to the details content as they are.
                DetailsComposables(
                    firstAction,
                    secondAction
                )
            }
        }
    }
}
