/*
 * Immutable pair of a MutatePriority and the Job that MutationCoordinator cancels when a request
 * of equal or higher priority replaces it.
 */
package app.login.ui;

import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;

public final class MutationRequest {
    public final Job job;
    public final MutatePriority priority;

    public MutationRequest(MutatePriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
