/*
 * Base error for auth calls: each subtype carries a string resource id, and errorMessage returns
 * that id with its format arguments, empty unless overridden.
 */
package app1001.common.service.login.model

import kotlinx.serialization.Serializable
import tv.app1001.android.R

@Serializable
sealed class AuthApiError(
    val resMessage: Int
) : Exception("AuthApiError") {
    // String resource id paired with its format arguments
    open val errorMessage: Pair<Int, Array<Any>>
        get() = Pair(resMessage, arrayOf())

    /**
     * Fallback that every getError in these files returns for unmatched statuses.
     */
    data object UnknownError : AuthApiError(resMessage = R.string.auth_unknown_error)
}
