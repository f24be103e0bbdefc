/*
 * Sends an SMS code to the given phone number and maps the API reply to a SendSMSResponse. Before
 * the call, a leading plus is added when missing. Any exception is rethrown as an AuthLoginError
 * or AuthApiError before the Result is built.
 */
package app.api

import app.cms.data.runCatchingWithLog

import app1001.common.service.login.model.AuthApiError
import app1001.common.service.login.model.AuthLoginError
import app1001.common.domain.model.login.SendSMSResponse
import app.video.mapping.SmsResponseMapper
import io.ktor.client.plugins.ResponseException

internal class SmsSender(private val repository: AuthRepository, private val phone: String) {

    suspend operator fun invoke(): Result<SendSMSResponse> {
        return runCatchingWithLog {
            try {
                // For example, 123 becomes +123 while +123 stays as is, and an empty phone becomes
                // a lone plus.
                val normalizedPhone = phone.let { if (it.startsWith("+")) it else "+$it" }
                SmsResponseMapper.toSendSmsResponse(repository.apiService().sendSmsCode(normalizedPhone))
            } catch (e: Exception) {
                // HTTP failures map to a login error by status code; anything else is unknown
                throw if (e is ResponseException) AuthLoginError.getError(e.response.status, "")
                else AuthApiError.UnknownError
            }
        }
    }
}
