package app.movie.detail

import app.coroutines.selects.e0_2

class MovieRefresher(
    val viewModel: MovieDetailViewModel,
) : suspend (e0_2) -> Unit {

    override suspend fun invoke(scope: e0_2) {
        // The preference is cleared before the state reset.
        viewModel.preferences.v(false)
        viewModel.resetState()
    }
}
