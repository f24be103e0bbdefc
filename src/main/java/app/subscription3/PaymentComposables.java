/*
 * Creates one shared ComposableLambdaHolder when the class initializes, pairing a fixed key with
 * the CancelButtonLambda composable and the flag false.
 */
package app.subscription3;

import app.composition.ComposableLambdaFactory;
import app.composition.ComposableLambdaHolder;
import app.ui.composables.ComposableLambdas;

public abstract class PaymentComposables {
    public static final ComposableLambdaHolder paymentLambda;

    static {
        ComposableLambdas cancelButton = ComposableLambdas.CancelButtonLambda;
        Object defaults = ComposableLambdaFactory.DEFAULT;
        paymentLambda = new ComposableLambdaHolder(-521719419, cancelButton, false);
    }
}
