// app.jump.model.JumpRecommendations: the Kotlin callers' name of SearchResponse (the Jump answer
// {result: [...], statusCode}, serialized by JumpRecommendationsSerializer).
package app.jump.model

typealias JumpRecommendations = SearchResponse
