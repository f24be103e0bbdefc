/*
 * Immutable set of display flags for a containers screen. A constructor bit mask can force three
 * of the flags to false. equals, hashCode and toString each cover all five flags, so two states
 * with the same flags are interchangeable as values.
 */
package activation;

import app.compose.screens.HashUtils;
import app.fragment.FragmentUtils;

public final class ContainersViewState {
    /**
     * Mask 31 sets bits 4, 8 and 16, so every flag ends up false whatever booleans are passed.
     */
    public static final ContainersViewState DEFAULT = new ContainersViewState(false, false, false, 31);
    public final boolean isError;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean shouldAddTopPadding;
    public final boolean hasNoContent;

    /**
     * Each set mask bit throws away its argument: 4 clears shouldAddTopPadding, 8 clears isError
     * and 16 clears hasNoContent, while bits 1 and 2 change nothing. For example, (true, true,
     * false, 8) gives padding true and error false.
     */
    public ContainersViewState(boolean shouldAddTopPadding, boolean isError, boolean hasNoContent, int mask) {
        boolean z = (mask & 4) != 0 ? false : shouldAddTopPadding;
        boolean z2 = (mask & 8) != 0 ? false : isError;
        boolean z3 = (mask & 16) != 0 ? false : hasNoContent;
        // This constructor always sets isLoading and isRefreshing to false, yet both still count
        // in equality and hashing.
        isLoading = false;
        isRefreshing = false;
        this.shouldAddTopPadding = z;
        this.isError = z2;
        this.hasNoContent = z3;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContainersViewState)) {
            return false;
        }
        ContainersViewState containersViewState = (ContainersViewState) other;
        if (isLoading != containersViewState.isLoading) {
            return false;
        }
        if (isRefreshing != containersViewState.isRefreshing) {
            return false;
        }
        if (shouldAddTopPadding != containersViewState.shouldAddTopPadding) {
            return false;
        }
        if (isError != containersViewState.isError) {
            return false;
        }
        return hasNoContent == containersViewState.hasNoContent;
    }

    public final int hashCode() {
        // The hash starts from isLoading times 31, folds in the other flags in field order, and
        // adds hasNoContent last.
        int i = Boolean.hashCode(isLoading) * 31;
        int z2 = HashUtils.combineBoolean(isError, HashUtils.combineBoolean(shouldAddTopPadding, HashUtils.combineBoolean(isRefreshing, i, 31), 31), 31);
        return Boolean.hashCode(hasNoContent) + z2;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ContainersViewState(isLoading=");
        stringBuilder.append(isLoading);
        stringBuilder.append(", isRefreshing=");
        stringBuilder.append(isRefreshing);
        stringBuilder.append(", shouldAddTopPadding=");
        stringBuilder.append(shouldAddTopPadding);
        stringBuilder.append(", isError=");
        stringBuilder.append(isError);
        stringBuilder.append(", hasNoContent=");
        return FragmentUtils.appendBooleanAndString(stringBuilder, hasNoContent, ")");
    }
}
