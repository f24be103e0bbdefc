/*
 * Implements SubscriptionRepository mostly by passing each call, with its arguments, to
 * MiddlewareDataSource and returning that call's result unchanged. Only refreshSubscriptionState
 * does more: it fetches the active subscription, writes a package type and an ISP flag into the
 * DeviceDataSource, then returns the fetched value. Those writes happen even when the fetch fails,
 * so a failed refresh leaves the store holding the fallback values.
 */
package app.auth

import app.cms.data.runCatchingWithLog

import app.user.DeviceDataSource
import app.user.MiddlewareDataSource
import app1001.common.domain.model.subscription.ActivateSubscriptionRequest
import app1001.common.domain.model.subscription.ActiveSubscriptionResponse
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.SubscriptionPaymentMethod
import o7.SubscriptionRepository

/**
 * The store is only written by refreshSubscriptionState; every other method uses
 * middlewareDataSource alone.
 */
class ActiveSubscriptionRepository(
    private val middlewareDataSource: MiddlewareDataSource,
    private val store: DeviceDataSource
) : SubscriptionRepository {

    /**
     * Each one-line override returns the data source's result as is, with no mapping or caching.
     */
    override suspend fun fetchActiveSubscription(): Result<Boolean> =
        middlewareDataSource.activateAccount()

    override suspend fun fetchSubscriptionStatus(): Result<Boolean> =
        middlewareDataSource.activateIspSubscription()

    override suspend fun fetchSubscriptionDetails(userId: String) =
        middlewareDataSource.fetchLatestSubscription(userId)

    override suspend fun fetchSubscriptionHistory(
        startDate: String,
        endDate: String
    ) =
        middlewareDataSource.validatePassword(startDate, endDate)

    override suspend fun getPendingPayment(
        userId: String,
        subscriptionId: String
    ) =
        middlewareDataSource.verifyOtp(userId, subscriptionId)

    override suspend fun refreshSubscriptionState(): Result<ActiveSubscriptionResponse?> =
        runCatchingWithLog {
            val result = middlewareDataSource.fetchActiveSubscription()
            // Unwrapping with getOrNull lets a failed fetch continue to the store writes with
            // null, saving package code 0 and a false ISP flag.
            val response = result.getOrNull()

            // Package type of the first subscription, code 0 when there is none
            val packageType = PackageType.valueFor(
                response?.subscriptions?.firstOrNull()?.packageCode ?: 0
            )
            store.savePackageType(packageType)

            // Check if any subscription is paid through an ISP
            val isIspSubscription = response?.subscriptions?.any {
                // Any subscription paid through ISP sets the flag, not just the first; an empty or
                // missing list gives false.
                it.paymentMethod == SubscriptionPaymentMethod.ISP
            } ?: false

            store.saveIspSubscription(isIspSubscription)

            // Rethrows the original fetch failure after the store writes, so the caller sees the
            // failure, not the fallback values.
            result.getOrThrow()
        }

    override suspend fun fetchPlanDetails(subscriptionId: String) =
        middlewareDataSource.fetchContentToken(subscriptionId)

    override suspend fun fetchOffers() =
        middlewareDataSource.fetchStreamUrls()

    override suspend fun fetchCancellationInfo(userId: String) =
        middlewareDataSource.resetPassword(userId)

    override suspend fun fetchUpgradeOptions(phoneNumber: String) =
        middlewareDataSource.fetchRedirectionUrl(phoneNumber)

    override suspend fun fetchRenewalQuote(
        subscriptionId: String,
        productId: String
    ) =
        middlewareDataSource.fetchLatestSubscriptionInfo(subscriptionId, productId)

    override suspend fun fetchTrialStatus(
        userId: String,
        contentId: String
    ) =
        middlewareDataSource.fetchContentTokenForId(userId, contentId)

    override suspend fun fetchBillingStatus() =
        middlewareDataSource.fetchSubscriptionStatus()

    /**
     * Arguments go positionally into ActivateSubscriptionRequest, so reordering parameters here or
     * in that constructor silently swaps fields.
     */
    override suspend fun activateSubscription(
        callbackUrl: String,
        mobileServiceName: String,
        mobileNumber: String,
        planName: String,
        pricePoint: String
    ) =
        middlewareDataSource.activateSubscription(
            ActivateSubscriptionRequest(
                callbackUrl,
                mobileServiceName,
                mobileNumber,
                planName,
                pricePoint
            )
        )
}
