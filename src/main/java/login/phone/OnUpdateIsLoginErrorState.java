/*
 * Event with no fields: every instance equals every other, so the hash is fixed at
 * Boolean.hashCode(false) and toString always reports value=false.
 */
package login.phone;

public final class OnUpdateIsLoginErrorState implements PhoneNumberEvent {

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof OnUpdateIsLoginErrorState;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "OnUpdateIsLoginErrorState(value=false)";
    }
}
