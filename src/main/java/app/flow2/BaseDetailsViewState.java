/*
 * Immutable view state carrying a single login flag with value equality; LOGGED_OUT is the shared
 * logged-out instance.
 */
package app.flow2;

public final class BaseDetailsViewState {

    public static final BaseDetailsViewState LOGGED_OUT = new BaseDetailsViewState(false);

    public final boolean isLoggedIn;

    public BaseDetailsViewState(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BaseDetailsViewState)) return false;
        if (isLoggedIn != ((BaseDetailsViewState) other).isLoggedIn) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals.
        return Boolean.hashCode(isLoggedIn);
    }

    @Override
    public final String toString() {
        return "BaseDetailsViewState(isLoggedIn=" + isLoggedIn + ")";
    }
}
