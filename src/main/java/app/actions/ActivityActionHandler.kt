/*
 * Handles a value passed back to an activity, with the branch fixed by kind. Kind 0 starts an
 * Intent, adding the current asset when there is one. Every other kind treats the value as an
 * ApplicationStatus and acts on it through the activity's view model.
 */
package app.actions

import android.content.Intent
import android.os.Parcelable
import app1001.common.domain.model.cms.ApplicationStatus
import app1001.common.feature.ApplicationStatusCoroutine
import app1001.common.feature.ApplicationStatusFollowUpCoroutine
import mobile.app.Mobile1001Activity

class ActivityActionHandler(
    val activity: Mobile1001Activity,
    val kind: Int,
) : Function1<Object, Unit> {

    override fun invoke(value: Object) {
        when (kind) {
            0 -> {
                val intent = value as Intent
                val currentMedia = activity.viewModel.currentMedia
                val asset = currentMedia?.asset
                // Without a current media or asset, the intent starts with no extra. The asset
                // must be Parcelable or the cast throws before startActivity runs.
                if (asset != null) {
                    intent.putExtra("KEY_ARG_CAST_EXPANDED_ASSET", asset as Parcelable)
                }
                activity.startActivity(intent)
            }
            else -> {
                val status = value as ApplicationStatus
                when (status) {
                    // A sideloaded status is stored as ACTIVE, and no status work is touched in
                    // that case.
                    ApplicationStatus.SIDELOADED ->
                        activity.viewModel.updateConfigurationState { it.copy(status = ApplicationStatus.ACTIVE) }
                    else -> {
                        // Restart the status job and launch the follow-up work
                        val viewModel = activity.viewModel
                        // If statusJob is null, this cancel is skipped and the new value is simply
                        // assigned.
                        viewModel.statusJob?.cancel(null)
                        viewModel.statusJob = th.a.U0(ld.b_2.M(viewModel), null, 0, ApplicationStatusCoroutine(viewModel, null), 3)
                        // The result of this call is not kept in statusJob, so a later pass
                        // through this branch does not cancel it.
                        th.a.U0(ld.b_2.M(viewModel), null, 0, ApplicationStatusFollowUpCoroutine(viewModel, null), 3)
                    }
                }
            }
        }
    }
}
