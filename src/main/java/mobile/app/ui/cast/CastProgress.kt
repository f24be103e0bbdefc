package mobile.app.ui.cast

import app.asset.CastExpandedProgressState
import app.asset.CastExpandedViewModel
import kotlinx.coroutines.Job

/** The job that saves the cast progress (the view model's castSession job). */
internal var CastExpandedViewModel.progressJob: Job?
    get() = castSession
    set(value) {
        castSession = value
    }

/** A progress value with a new position and duration (ms), as the cast progress listener reports them. */
internal fun CastExpandedProgressState.copy(currentDuration: Long, totalDuration: Long): CastExpandedProgressState =
    CastExpandedProgressState(currentDuration, totalDuration)
