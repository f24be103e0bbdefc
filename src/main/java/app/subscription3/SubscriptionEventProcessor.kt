/*
 * Applies each SubscriptionEvent to the view model's uiState flow and, where needed, starts
 * billing, a verification or ISP fetch coroutine, analytics or navigation. Events are matched by
 * type or singleton identity in one if-else chain, so an event that matches none is ignored. The
 * ISP branch rebuilds the plan options and picks the default one as the selected plan. Later
 * branches read selectedPlan and ispSubscriptionState, which earlier events wrote.
 */
package app.subscription3

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHub
import app.player.UiStateLambda
import app1001.common.domain.model.cms.Header
import app1001.common.domain.model.cms.Option
import app1001.common.domain.model.cms.OptionType
import app1001.common.domain.model.cms.PeriodType
import app1001.common.domain.model.cms.Plans
import app1001.common.domain.model.cms.Price
import app1001.common.domain.model.cms.PriceUnit
import app1001.common.domain.model.cms.SubscriptionOptions
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubscriptionEventProcessor(
    private val uStateComponent: SubscriptionViewModel,
) : (SubscriptionEvent) -> Unit {
    override fun invoke(groupId: SubscriptionEvent) {
        val event = uStateComponent.uiState
        if (groupId is UpdateSelectedPlan) {
            val value = groupId.plan
            event.update { state ->
                state.copy(
                    selectedPlan = value,
                )
            }
            // Voucher options are tracked with a plain event; every other option type sends
            // plan_selected with its planId as text.
            if (value.type == OptionType.redeemVoucher) {
                AnalyticsHub.instance().track(
                    "voucher_selected"
                )
            } else {
                AnalyticsHub.instance().track { eventName = "plan_selected"; put("planId", value.planId.toString()) }
            }
        } else if (groupId is RetryPayment) {
            AnalyticsHub.instance().log(
                "svod_retry_payment"
            )
            // Loading is shown and the old error and status view are cleared before the retry
            // starts, so the previous failure is not on screen during the attempt.
            event.update { it.copy(isLoading = true, showSubscriptionPaymentStatus = false, isError = false) }
            val purchase = event.value.tempPurchase
            val pendingPurchase = uStateComponent.uiState.value.subscriptionStatus

            // A purchase is only verified again when the status is a server error after a
            // successful payment and a purchase is held. Any other status, or a missing purchase,
            // restarts billing instead.
            if (pendingPurchase == PaymentSuccessServerError.INSTANCE && purchase != null) {
                uStateComponent.viewModelScope.launch {
                    VerifyPurchaseCoroutine(uStateComponent, purchase).run()
                }
            } else {
                // selectedPlan!! throws a NullPointerException when no plan is selected;
                // UpdateSelectedPlan and IspStateChanged are the branches that set it.
                uStateComponent.ispSubscriptionService.launchBillingFlow(
                    groupId.activity,
                    uStateComponent.uiState.value.selectedPlan!!,
                )
            }
        } else if (groupId == OnCancelSubscriptionFlow.INSTANCE) {
            // Cancelling only clears loading and the status view; isError and the selected plan
            // stay as they were.
            event.update { it.copy(isLoading = false, showSubscriptionPaymentStatus = false) }
        } else if (groupId is IspStateChanged) {
            val ispSubscriptionState = groupId.component1()
            // The new ISP state is written first because the eligibility check below reads it back
            // from uiState.
            event.update { it.copy(ispSubscriptionState = ispSubscriptionState) }

            // Supplies the fallback plans, plus the header text, buttons and tags used for the ISP
            // plan.
            val planName = uStateComponent.voucherRepository.getApplicationConfiguration()
                .androidSubscriptionPlansScreenV3

            val updateSubscriptionPlanScreen = uStateComponent.uiState.value
                .ispSubscriptionState.let { ispState ->
                    val ISP_USER_STATE_ELIGIBLE = "ELIGIBLE"
                    // Eligible means a non-empty ISP user name and a user state of exactly
                    // ELIGIBLE; an empty name with an ELIGIBLE state is not eligible.
                    ispState.ispUserName.isNotEmpty() && ispState.ispUserState == ISP_USER_STATE_ELIGIBLE
                }

            // Get the default subscription plan settings (fall back to non-ISP subscription)
            val subscriptionOption = if (updateSubscriptionPlanScreen) {
                // Also serves as the header title, and as the plan title when the package code
                // matches none of the three types.
                val fixedHeader = "subscription_isp"

                // Single ISP plan, titled by the ISP package
                val ispSubscriptionPlan = Plans(
                    listOf(
                        Option(
                            null,
                            PeriodType.monthly,
                            null,
                            Price(
                                PriceUnit(0.0, "IQD", "0.00"),
                                PriceUnit(0.0, "$", "0.00"),
                                PriceUnit(0.0, "$", "0.00")
                            ),
                            when (event.value.ispSubscriptionState.ispSubscriptionPackageCode) {
                                PackageType.Sport -> "sportsPackage"
                                PackageType.Entertainment -> "entertainmentPackage"
                                PackageType.Ultimate -> "ultimatePackage"

                                else -> fixedHeader
                            },
                            OptionType.subscription,
                            true,
                            planName.subscriptionOptions?.options?.firstOrNull()?.tags
                        )
                    ),
                    event.value.ispSubscriptionState.ispName
                )

                // Header with a fixed title for the ISP plan
                val updatedHeader = Header(
                    fixedHeader,
                    planName.header?.subtitle.orEmpty(),
                    planName.header?.description.orEmpty()
                )

                // Action and close buttons come from the configuration; only the header and the
                // plan list are replaced.
                SubscriptionOptions(
                    actionButton = planName.actionButton,
                    closeButton = planName.closeButton,
                    header = updatedHeader,
                    subscriptionOptions = ispSubscriptionPlan
                )
            } else {
                planName
            }

            // Picks the first option whose isDefault is true. With no
            // such option, or no options, index 0 is used. Example: [false, true] selects index 1.
            val selectedIndex = subscriptionOption.subscriptionOptions
                ?.options
                ?.indexOfFirst { it.isDefault == true }
                ?.takeIf { it != -1 }
                ?: 0
            // Null when there are no options or the list is empty.
            val selectedPlan = subscriptionOption.subscriptionOptions?.options?.getOrNull(selectedIndex)

            // Options and the selected plan are written in one update, so observers never see the
            // new options paired with the old selection.
            event.update {
                it.copy(
                    subscriptionOptions = subscriptionOption,
                    selectedPlan = selectedPlan,
                )
            }
        } else if (groupId is OnClickContinue) {
            // Only logged-in users go on; others get a login navigation event and no analytics.
            val subscriptionOption = uStateComponent.userAuthDataSource.isLoggedIn()
            if (subscriptionOption) {
                val retryCondition = uStateComponent.uiState.value.selectedPlan
                if (retryCondition?.type == OptionType.redeemVoucher) {
                    AnalyticsHub.instance().track {
                        eventName = "redeem_voucher_clicked"; put("click_source", "plans page")
                    }
                    AnalyticsHub.instance().track(
                        "voucher_selected"
                    )
                    uStateComponent.sendEvent(NavigateToVoucherScreen.INSTANCE)
                } else {
                    // Uses the same eligibility rule as the IspStateChanged branch, so the two
                    // copies must change together.
                    val condition = uStateComponent.uiState.value.ispSubscriptionState.let { ispState ->
                        val ISP_USER_STATE_ELIGIBLE = "ELIGIBLE"
                        ispState.ispUserName.isNotEmpty() && ispState.ispUserState == ISP_USER_STATE_ELIGIBLE
                    }
                    if (condition) {
                        // Eligible ISP users fetch their ISP subscription in a view-model-scoped
                        // coroutine instead of using store billing; isError is left as it was
                        // here.
                        event.update { it.copy(isLoading = true) }
                        uStateComponent.viewModelScope
                            .launch { FetchIspSubscriptionStateCoroutine(uStateComponent).run() }
                    } else {
                        event.update { it.copy(isLoading = true, isError = false) }
                        // selectedPlan!! throws when the ISP branch found no options, because that
                        // branch can store null.
                        uStateComponent.ispSubscriptionService.launchBillingFlow(
                            groupId.activity,
                            event.value.selectedPlan!!,
                        )
                    }
                    // Tracked after either the ISP fetch or billing starts, but not for voucher
                    // clicks.
                    AnalyticsHub.instance().track(
                        UiStateLambda(uStateComponent, 4)
                    )
                }
            } else {
                uStateComponent.sendEvent(NavigateToLoginScreen.INSTANCE)
            }
        }
    }
}
