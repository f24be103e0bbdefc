/*
 * Creates three ComposableLambdaHolder constants once, when the class initializes. Each pairs its
 * own fixed int key with a different NavigationScreen content constant and the flag false. Callers
 * read the dialog, confirm and cancel holders as shared static fields.
 */
package app.auth.ui2;

import app.composition.ComposableLambdaFactory;
import app.composition.ComposableLambdaHolder;
import app.flow.internal.NavigationScreen;

public abstract class DialogComposables {
    public static final ComposableLambdaHolder dialogLambda;
    public static final ComposableLambdaHolder confirmLambda;
    public static final ComposableLambdaHolder cancelLambda;

    static {
        Object defaults = ComposableLambdaFactory.DEFAULT;
        NavigationScreen dialogContent = NavigationScreen.DIALOG_CONTENT;
        dialogLambda = new ComposableLambdaHolder(-224925275, dialogContent, false);
        NavigationScreen confirmContent = NavigationScreen.CONFIRM_CONTENT;
        confirmLambda = new ComposableLambdaHolder(-1468144913, confirmContent, false);
        NavigationScreen cancelContent = NavigationScreen.CANCEL_CONTENT;
        cancelLambda = new ComposableLambdaHolder(2003011568, cancelContent, false);
    }
}
