/*
 * Asks the repository's API service for ISP information and returns the response as a Result built
 * by runCatchingWithLog.
 */
package app.api

import app.cms.data.runCatchingWithLog

import app1001.common.domain.model.isp.ISPResponse

internal class IspFetcher(private val repository: AuthRepository) {

    suspend operator fun invoke(): Result<ISPResponse> {
        return runCatchingWithLog {
            repository.apiService().getIspInfo()
        }
    }
}
