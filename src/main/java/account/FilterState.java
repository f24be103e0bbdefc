package account;

/**
 * One-shot outcomes the logout/delete-account screen reacts to (e.g. OnLogoutSuccess), apart from
 * the events it sends (LogoutEvent).
 */
public interface FilterState {
}
