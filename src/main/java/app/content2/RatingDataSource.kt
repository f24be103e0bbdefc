package app.content2

import app.api.FetchAuthTokenAction
import app.api.FetchIspUserAction
import app.auth.ActiveSubscriptionRepository
import app1001.common.domain.model.isp.ISPResponse
import app1001.common.domain.model.subscription.IspUserResponse
import usecase.GetIspResponseUseCase
import usecase.GetIspUserInfoUseCase
import usecase.IspAutoLoginUseCase

/**
 * The ISP auto-login steps HomeViewModel runs at start: which ISP the device is on (middleware
 * profile/isp), the ISP's auto-login token, and the ISP user behind it (both on the ISP's own URLs).
 */
class RatingDataSource(
    private val repository: ActiveSubscriptionRepository,
) : GetIspResponseUseCase, IspAutoLoginUseCase, GetIspUserInfoUseCase {

    // No ISP (the middleware answers 404 off an ISP network) means there is nothing to log in with.
    // The ISP info is the repository's fetchOffers (MiddlewareDataSource.fetchStreamUrls: GET of the ISP info).
    override suspend fun invoke(): ISPResponse? = repository.fetchOffers().getOrNull()

    override suspend fun invoke(url: String): Result<String> = FetchAuthTokenAction(url)()

    override suspend fun invoke(url: String, token: String): Result<IspUserResponse> = FetchIspUserAction(token, url)()
}
