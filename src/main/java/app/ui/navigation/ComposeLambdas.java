/*
 * Builds two static e1.b_2 instances once, from NavigationScreen's active-status and
 * maintenance-status content, each with its own fixed integer key.
 */
package app.ui.navigation;

import app.flow.internal.NavigationScreen;

public abstract class ComposeLambdas {
    public static final e1.b_2 activeStatusLambda = new e1.b_2(1391097261, NavigationScreen.activeStatusContent, false);
    public static final e1.b_2 maintenanceStatusLambda = new e1.b_2(-718299471, NavigationScreen.maintenanceStatusContent, false);
}
