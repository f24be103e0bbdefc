package app.jump

import app.jump.model.JumpRecommendations
import app.jump.model.JumpSearchResults

/**
 * The Jump recommendation/search service (implemented by [JumpRepository]): each call is one POST to the
 * configured Jump endpoint with the resource name and these three values.
 */
interface JumpDataSource {
    // contentSimilarity: titles like [args2] (content id) for the subscriber [args], in [language].
    suspend fun fetchSimilarContent(args: String, args2: String, language: String): JumpRecommendations

    // ConfiguredLane: the lane [args2] for the subscriber [args], in [language].
    suspend fun fetchConfiguredLane(args: String, args2: String, language: String): JumpRecommendations

    // search: titles matching the patterns [args2] for the subscriber [args], in [language].
    suspend fun searchJumps(args: String, args2: String, language: String): JumpSearchResults
}
