/*
 * Immutable view state holding the list of actions, compared by value; EMPTY is a shared instance
 * built on an empty list.
 */
package app.flow2;

import ai.Intrinsics;

import bi.EmptyList;

import java.util.List;

public final class ActionsViewState {

    public static final ActionsViewState EMPTY = new ActionsViewState(EmptyList.INSTANCE);

    public final List actions;

    public ActionsViewState(List actions) {
        // Rejecting null here lets equals and hashCode use the list without null checks.
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionsViewState)) return false;
        // List equality compares elements in order, so two states built from equal lists are
        // equal.
        if (!Intrinsics.areEqual(actions, ((ActionsViewState) other).actions)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return actions.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionsViewState(actions=" + actions + ")";
    }
}
