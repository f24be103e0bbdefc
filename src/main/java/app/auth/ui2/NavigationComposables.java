/*
 * Builds two shared ComposableLambdaHolder constants when the class initializes, pairing fixed
 * keys with the HOME_CONTENT and SEARCH_CONTENT screens and the flag false, so every read returns
 * the same holder.
 */
package app.auth.ui2;

import app.composition.ComposableLambdaFactory;
import app.composition.ComposableLambdaHolder;
import app.flow.internal.NavigationScreen;

public abstract class NavigationComposables {
    public static final ComposableLambdaHolder homeLambda;
    public static final ComposableLambdaHolder searchLambda;

    static {
        NavigationScreen homeContent = NavigationScreen.HOME_CONTENT;
        Object defaults = ComposableLambdaFactory.DEFAULT;
        homeLambda = new ComposableLambdaHolder(1570311685, homeContent, false);
        NavigationScreen searchContent = NavigationScreen.SEARCH_CONTENT;
        searchLambda = new ComposableLambdaHolder(-896755677, searchContent, false);
    }
}
