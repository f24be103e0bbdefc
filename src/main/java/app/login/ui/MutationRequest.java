package app.login.ui;

import app.coroutines.selects.DispatcherElement;

/**
 * Pairs a priority with the job that is cancelled when another request replaces this one.
 */
public final class MutationRequest {
    public final DispatcherElement job;
    public final MutationPriority priority;

    public MutationRequest(MutationPriority priority, DispatcherElement job) {
        this.priority = priority;
        this.job = job;
    }
}
