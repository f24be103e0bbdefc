/*
 * Suspends while collecting every value the view model's plans flow emits, passing each to
 * handlePromptState.
 */
package app.subscription2

import android.content.Context

suspend fun CollectPromptEffect(
    viewModel: SubscriptionPlanViewModel,
    context: Context,
): Unit = viewModel.plans.collect { data ->
    handlePromptState(
        state = data,
        context = context,
    )
}
