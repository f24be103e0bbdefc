/*
 * Base for payment failure descriptions that carry resource ids for a title, description, optional
 * button and secondary text, plus dismissible and retry flags and an optional code. Subclasses
 * pass a bit mask that forces some values to their defaults.
 */
package app.subscription3;

public abstract class PaymentError {
    public final Integer buttonTextRes;
    public final boolean dismissible;
    public final int titleRes;
    public final int descriptionRes;
    public final Integer secondaryTextRes;
    public final boolean retryable;
    public final Integer code;

    public PaymentError(int titleRes, int descriptionRes, Integer buttonTextRes, Integer secondaryTextRes, boolean retryable, Integer code, int defaultsMask) {
        // bits of defaultsMask select default values in place of the matching arguments
        buttonTextRes = (defaultsMask & 8) != 0 ? null : buttonTextRes;
        secondaryTextRes = (defaultsMask & 16) != 0 ? null : secondaryTextRes;
        // Dismissible has no parameter: bit 32 alone makes it true, and it is false otherwise.
        boolean dismissible = (defaultsMask & 32) != 0;
        retryable = (defaultsMask & 64) != 0 ? false : retryable;
        // For example, mask 104 (8+32+64) clears the button text, sets dismissible and clears
        // retryable, but keeps the secondary text and the code.
        code = (defaultsMask & 128) != 0 ? null : code;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.buttonTextRes = buttonTextRes;
        this.secondaryTextRes = secondaryTextRes;
        this.dismissible = dismissible;
        this.retryable = retryable;
        this.code = code;
    }
}
