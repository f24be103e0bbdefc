// cast.CastResult: outcome of loading a media item on the Cast receiver.
package cast

sealed interface CastResult {
    data object Success : CastResult
    // No connected Cast session to load into.
    data object NoSession : CastResult
    data class Failure(val statusCode: Int, val message: String?) : CastResult
}
