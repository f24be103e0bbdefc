package app.nestedscroll;

import kotlin.coroutines.Continuation;

import unit.Velocity;

/**
 * Hooks a parent uses around a child's scroll and fling. Every default consumes nothing, so an
 * implementer overrides only the phases it wants to take part in.
 */
public interface NestedScrollConnection {

    /** By default none of the remaining fling velocity is consumed after the child. */
    default Object onPostFling_RZ2iAVY(final long consumed, final long available, final Continuation $completion) {
        return new Velocity(0L);
    }

    /** By default none of the remaining scroll delta is consumed after the child. */
    default long onPostScroll_DzOQY0M(final long consumed, final long available, final int source) {
        return 0L;
    }

    /** By default none of the fling velocity is consumed before the child. */
    default Object onPreFling_QWom1Mo(final long available, final Continuation $completion) {
        return new Velocity(0L);
    }

    /** By default none of the scroll delta is consumed before the child. */
    default long onPreScroll_OzD1aCk(final long available, final int source) {
        return 0L;
    }
}
