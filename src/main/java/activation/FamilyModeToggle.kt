package activation

import analytics.AnalyticsHub

internal suspend fun familyModeToggle(viewModel: HomeViewModel) {
    // The events describe the change, so an active family mode logs turning it off.
    if (viewModel.safeModeState.value.activateSafeMode) {
        AnalyticsHub.instance().logEvent("switch_familymode_off")
    } else {
        AnalyticsHub.instance().logEvent("switch_familymode_on")
        AnalyticsHub.instance().logEvent("turn_on_familymode")
    }
    // Saves the opposite of the current activation, which flips safe mode.
    viewModel.updateSafeModeState(shouldSave = !viewModel.safeModeState.value.activateSafeMode)
}
