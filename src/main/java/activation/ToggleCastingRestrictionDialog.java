/*
 * UI event carrying a single show flag for the casting restriction dialog. Equality, hash and
 * string form depend only on that flag, so there are exactly two distinct values.
 */
package activation;

public final class ToggleCastingRestrictionDialog implements UiEvent {
    public final boolean show;

    public ToggleCastingRestrictionDialog(boolean show) {
        this.show = show;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ToggleCastingRestrictionDialog))
            return false;
        ToggleCastingRestrictionDialog toggleCastingRestrictionDialog = (ToggleCastingRestrictionDialog) obj;
        return this.show == toggleCastingRestrictionDialog.show;
    }

    @Override
    public int hashCode() {
        // Returns 1231 for show=true and 1237 for show=false.
        return Boolean.hashCode(this.show);
    }

    @Override
    public String toString() {
        return "ToggleCastingRestrictionDialog(show=" + this.show + ")";
    }
}
