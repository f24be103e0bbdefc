// state.StateRemember: the R8 data-class hashCode outlines of kp.StateRemember under another of their names.
package state;

public final class StateRemember extends kp.StateRemember {
    private StateRemember() {
    }
}
