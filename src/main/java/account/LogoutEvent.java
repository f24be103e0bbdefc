package account;

/**
 * Events of the logout/delete-account screen: OnLogout, DeleteAccount and StartTimer.
 */
public interface LogoutEvent {
}
