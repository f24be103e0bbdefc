/*
 * Maps a status from the password pattern request to an error. Only an internal server error gets
 * its own message.
 */
package app1001.common.service.login.model

import network.ApiStatusCode
import tv.app1001.android.R

sealed class AuthPasswordRegexError(resMessage: Int) : AuthApiError(resMessage) {

    companion object {

        /**
         * Every status other than INTERNAL_SERVER_ERROR becomes UnknownError.
         */
        fun getError(status: ApiStatusCode): AuthApiError {
            return when (status) {
                ApiStatusCode.INTERNAL_SERVER_ERROR -> InternalServerError
                else -> UnknownError
            }
        }

    }

    data object InternalServerError
        : AuthPasswordRegexError(R.string.auth_internal_server_error)

}
