/*
 * Keeps at most one current MutationRequest. A new request replaces it only if its priority does
 * not sort lower, and the replaced request's job is then cancelled. Also holds a Mutex created
 * through ScopeFactory.
 */
package app.login.ui;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import factory.ScopeFactory;
import kotlinx.coroutines.sync.Mutex;

public final class MutationCoordinator {
    public final AtomicReference<MutationRequest> current = new AtomicReference<>(null);
    public final Mutex mutex = ScopeFactory.newMutex();

    public static final void enqueueMutation(MutationCoordinator coordinator, MutationRequest request) {
        while (true) {
            AtomicReference<MutationRequest> current = coordinator.current;
            MutationRequest previous = current.get();
            // MutatePriority is an enum, so compareTo follows declaration order. A request that
            // sorts before the current one is refused with CancellationException, while equal
            // priority replaces it.
            if (previous != null && request.priority.compareTo(previous.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }

            // Retry the swap while the current request is unchanged; otherwise re-check the priority.
            boolean swapped = false;
            while (true) {
                if (current.compareAndSet(previous, request)) {
                    swapped = true;
                } else if (current.get() == previous) {
                    continue;
                }
                break;
            }

            if (swapped) {
                if (previous != null) {
                    MutationInterruptedException interrupted = new MutationInterruptedException();
                    // Cancellation comes only after a successful swap, so a refused request never
                    // cancels the running one.
                    previous.job.cancel(interrupted);
                }
                return;
            }
        }
    }
}
