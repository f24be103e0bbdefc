/*
 * Reloads subscription state after a restore attempt and clears isPurchasing on every path. If the
 * fetched list is non-empty it sends navigation to subscription details; otherwise, or if the
 * fetch fails, it sets finished instead.
 */
package subscription.manage

suspend fun ManageSubscriptionViewModel.refreshSubscription() {
    subscriptionRepository.fetchState().onSuccess {
        // This is true whenever the list is non-empty; a null state or a null list gives false,
        // which leads to finished.
        val expiredSubscription = it?.subscriptions?.isNotEmpty() == true
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(
                isPurchasing = false
            )
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
        if (expiredSubscription) {
            sendEvent(NavigateToSubscriptionDetails.INSTANCE)
        } else {
            while (true) {
                val oldValue = state.value
                val newValue = oldValue.copy(
                    finished = true
                )
                if (state.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
        }
    }.onFailure {
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(
                isPurchasing = false,
                finished = true
            )
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
    }
}
