/*
 * Maps a t_2 status to an email error: getError picks one of four singleton subtypes and falls
 * back to AuthApiError.UnknownError for any other value.
 */
package app1001.common.service.login.model

import qf.t_2
import tv.app1001.android.R
import qf.i
import qf.j
import qf.o
import qf.x

sealed class AuthEmailError(resMessage: Int) : AuthApiError(resMessage) {
    companion object {
        /**
         * Returns shared data objects, so results can be compared by equality or identity.
         */
        fun getError(status: t_2): AuthApiError {
            return when (status) {
                t_2.i -> InvalidEmailFormat
                t_2.j -> Unauthorized
                t_2.o -> UserNotFound
                t_2.x -> InternalServerError
                else -> UnknownError
            }
        }
    }

    data object InvalidEmailFormat: AuthEmailError(resMessage = R.string.auth_invalid_email_format)
    data object Unauthorized: AuthEmailError(resMessage = R.string.auth_unauthorized)
    data object UserNotFound: AuthEmailError(resMessage = R.string.auth_user_not_found)
    data object InternalServerError: AuthEmailError(resMessage = R.string.auth_internal_server_error)
}
