/*
 * Adapts an upstream Flow so that collecting it routes every value through an AuthStateCollector
 * bound to the owning LogoutViewModel and a branch number. LogoutViewModel builds two of these,
 * branch 0 over the package type flow and branch 1 over the auth state flow, and launches each in
 * its own scope.
 */
package account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BranchingFlow implements Flow {
    public final Flow upstream;
    public final LogoutViewModel owner;
    /**
     * Branch selector: 0 picks collector branch 0, and any other value falls through to the
     * default, branch 1.
     */
    public final int branchIndex;

    public BranchingFlow(Flow flow, LogoutViewModel viewModel, int i) {
        this.branchIndex = i;
        this.upstream = flow;
        this.owner = viewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object obj = Unit.INSTANCE;
        switch (this.branchIndex) {
            case 0: {
                Object result = this.upstream.collect(new AuthStateCollector(flowCollector, this.owner, 0), continuation);
                // Returning COROUTINE_SUSPENDED lets the caller suspend; when upstream completes
                // without suspending, Unit is returned instead.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            }
            default: {
                Object result = this.upstream.collect(new AuthStateCollector(flowCollector, this.owner, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            }
        }
    }
}
