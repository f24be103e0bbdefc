/*
 * Maps a status from the auth state request to an error that carries a string resource ID.
 * getError picks the matching singleton, and any unlisted status becomes UnknownError.
 */
package app1001.common.service.login.model

import network.ApiStatusCode
import tv.app1001.android.R

sealed class AuthStateError(resMessage: Int) : AuthApiError(resMessage) {

    companion object {

        fun getError(status: ApiStatusCode): AuthApiError {
            return when (status) {
                ApiStatusCode.BAD_REQUEST -> BadRequest
                ApiStatusCode.USER_NOT_FOUND -> UserNotFound
                ApiStatusCode.INTERNAL_SERVER_ERROR -> InternalServerError
                else -> UnknownError
            }
        }

    }

    /**
     * For this request, a bad request is shown as a missing mobile number.
     */
    data object BadRequest
        : AuthStateError(R.string.auth_mobile_number_not_provided)

    data object UserNotFound
        : AuthStateError(R.string.auth_user_not_found)

    data object InternalServerError
        : AuthStateError(R.string.auth_internal_server_error)

}
