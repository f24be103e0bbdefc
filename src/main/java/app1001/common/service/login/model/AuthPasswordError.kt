/*
 * Maps an API status code from a password request to a user-facing error carrying a string
 * resource ID. Callers pass a status to getError, which returns one of the singleton subtypes
 * below, or UnknownError for any unlisted status.
 */
package app1001.common.service.login.model

import network.ApiStatusCode
import tv.app1001.android.R

sealed class AuthPasswordError(resMessage: Int) : AuthApiError(resMessage) {

    companion object {

        /**
         * The return type is the AuthApiError parent, so the fallback UnknownError can be returned
         * alongside these subtypes.
         */
        fun getError(status: ApiStatusCode): AuthApiError {
            return when (status) {
                ApiStatusCode.BAD_REQUEST -> BadRequest
                ApiStatusCode.USER_NOT_FOUND -> UserNotFound
                ApiStatusCode.INVALID_PASSWORD -> InvalidPassword
                ApiStatusCode.INTERNAL_SERVER_ERROR -> InternalServerError
                else -> UnknownError
            }
        }

    }

    /**
     * A BAD_REQUEST status is shown as missing required fields.
     */
    data object BadRequest
        : AuthPasswordError(R.string.auth_missing_required_fields)

    data object UserNotFound
        : AuthPasswordError(R.string.auth_user_not_found)

    data object InvalidPassword
        : AuthPasswordError(R.string.auth_invalid_password)

    data object InternalServerError
        : AuthPasswordError(R.string.auth_internal_server_error)

}
