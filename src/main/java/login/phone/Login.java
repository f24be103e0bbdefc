/*
 * Stateless event with a singleton INSTANCE; any two Login objects compare equal, which is why
 * hashCode can return one fixed constant.
 */
package login.phone;

public final class Login implements PhoneNumberEvent {
    public static final Login INSTANCE = new Login();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof Login;
    }

    @Override
    public final int hashCode() {
        return -399538858;
    }

    @Override
    public final String toString() {
        return "Login";
    }
}
