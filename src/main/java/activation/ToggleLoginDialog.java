/*
 * UI event with show and backToContentDetails flags. Equality needs both flags to match, which
 * gives four distinct values.
 */
package activation;

public final class ToggleLoginDialog implements UiEvent {
    public final boolean backToContentDetails;

    public final boolean show;

    /**
     * The constructor takes show first, while the fields are declared with backToContentDetails
     * first. equals, hashCode and toString follow the constructor order.
     */
    public ToggleLoginDialog(boolean show, boolean backToContentDetails) {
        this.show = show;
        this.backToContentDetails = backToContentDetails;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ToggleLoginDialog))
            return false;
        ToggleLoginDialog toggleLoginDialog = (ToggleLoginDialog) obj;
        if (this.show != toggleLoginDialog.show)
            return false;
        if (this.backToContentDetails != toggleLoginDialog.backToContentDetails)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int showHash = Boolean.hashCode(this.show);
        // Example: show=true and backToContentDetails=false give 1231 * 31 + 1237 = 39398.
        return showHash * 31 + Boolean.hashCode(this.backToContentDetails);
    }

    @Override
    public String toString() {
        return "ToggleLoginDialog(show=" + this.show + ", backToContentDetails=" + this.backToContentDetails + ")";
    }
}
