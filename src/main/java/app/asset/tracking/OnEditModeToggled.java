/*
 * Intent carrying the requested edit mode; MyContentViewModel.onIntent copies isOn into the UI
 * state. Equality and hash depend only on isOn.
 */
package app.asset.tracking;

public final class OnEditModeToggled implements MyContentIntent {
    public final boolean isOn;

    public OnEditModeToggled(boolean isOn) {
        this.isOn = isOn;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof OnEditModeToggled ? this.isOn == ((OnEditModeToggled)other).isOn : false;
        }
    }

    public int hashCode() {
        return Boolean.hashCode(this.isOn);
    }

    public String toString() {
        return "OnEditModeToggled(isOn=" + this.isOn + ")";
    }
}
