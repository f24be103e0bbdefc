/*
 * Turns a t_2 status and the raw response body into a login error. Most statuses map to fixed
 * singletons. t_2.p decodes the body as UserLockedOutErrorResponse and converts lockoutExpiresAt
 * into whole minutes remaining, which UserLockedOut supplies through errorMessage as a format
 * argument.
 */
package app1001.common.service.login.model

import kotlinx.serialization.json.Json
import qf.t_2
import tv.app1001.android.R
import java.time.Duration
import java.time.Instant
import qf.i
import qf.j
import qf.o
import qf.x
import qf.p

sealed class AuthLoginError(resMessage: Int) : AuthApiError(resMessage) {
    companion object {
        fun getError(status: t_2, responseText: String): AuthApiError {
            return when (status) {
                t_2.i -> BadRequest
                t_2.j -> Unauthorized
                t_2.o -> UserNotFound
                t_2.x -> InternalServerError
                // Any decode failure still yields UserLockedOut, with duration 0.
                t_2.p -> try {
                    val errorResponse = Json.decodeFromString(UserLockedOutErrorResponse.serializer(), responseText)
                    val lockoutExpiresAt = errorResponse.lockoutExpiresAt
                    val duration: Int = try {
                        // Instant.parse expects ISO-8601 instant text, and a parse failure falls
                        // to the inner catch, giving 0.
                        val expiryTime = Instant.parse(lockoutExpiresAt)
                        val currentTime = Instant.now()
                        val duration = Duration.between(currentTime, expiryTime)
                        // toMinutes truncates, so 90 seconds left gives 1; a past expiry gives a
                        // negative count, which is clamped to 0.
                        val minutes = duration.toMinutes().toInt()

                        if (minutes < 0) 0 else minutes
                    } catch (e: Exception) {
                        0
                    }
                   UserLockedOut(duration)
                } catch (e: Exception) {
                    UserLockedOut()
                }

                else -> UnknownError
            }
        }
    }

    data object BadRequest : AuthLoginError(resMessage = R.string.auth_missing_required_fields)
    data object Unauthorized : AuthLoginError(resMessage = R.string.auth_invalid_credentials)
    data object UserNotFound : AuthLoginError(resMessage = R.string.auth_user_not_found)
    data object InternalServerError : AuthLoginError(resMessage = R.string.auth_internal_server_error)
    data object InvalidPhoneNumber : AuthLoginError(resMessage = R.string.auth_invalid_phone_number)
    data class UserLockedOut(
        val duration: Int = 0
    ): AuthLoginError(resMessage = R.string.auth_user_locked_out_with_duration) {
        /**
         * Passes the lockout minutes as the single format argument for the duration string.
         */
        override val errorMessage: Pair<Int, Array<Any>>
            get() = Pair(resMessage, arrayOf<Any>(duration))
    }
}
