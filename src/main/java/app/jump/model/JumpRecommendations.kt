// app.jump.model.JumpRecommendations: the Kotlin callers' name of SearchResponse (the Jump answer
// {result: [...], statusCode}, serialized by JumpRecommendationsSerializer).
package app.jump.model

typealias JumpRecommendations = SearchResponse

/** The answer's hits (its result list), as the Kotlin callers read them. */
@Suppress("UNCHECKED_CAST")
val JumpRecommendations.hits: List<Any>
    get() = result as List<Any>
