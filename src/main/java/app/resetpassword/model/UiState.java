package app.resetpassword.model;

/**
 * HasError under the name CreatePasswordState implements it by.
 */
public interface UiState extends HasError {
}
