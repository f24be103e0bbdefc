package activation

/**
 * Collects the movie details for the key with a MainEventCollector using variant 2.
 */
internal suspend fun sourceSaveCoroutine(viewModel: HomeViewModel, key: String) {
    viewModel.contentProviderHelper.movieDetails(key).collect(MainEventCollector(viewModel, 2))
}
