/*
 * Maps a t_2 status to a logout error: t_2.j gives Unauthorized, t_2.x gives InternalServerError,
 * and every other value gives AuthApiError.UnknownError.
 */
package app1001.common.service.login.model

import qf.t_2
import tv.app1001.android.R
import qf.j
import qf.x

sealed class AuthLogoutError(resMessage: Int) : AuthApiError(resMessage) {
    companion object {
        fun getError(status: t_2): AuthApiError {
            return when (status) {
                t_2.j -> Unauthorized
                t_2.x -> InternalServerError
                else -> UnknownError
            }
        }
    }

    data object Unauthorized: AuthLogoutError(resMessage=R.string.auth_unauthorized)
    data object InternalServerError: AuthLogoutError(resMessage=R.string.auth_internal_server_error)
}
