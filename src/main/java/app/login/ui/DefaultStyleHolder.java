/*
 * Holds one shared TextStyleProvider, built once at class load from ScopeHolder.INSTANCE and the
 * SwitchFactory service provider.
 */
package app.login.ui;

import compose.ScopeHolder;
import compose.TextStyleProvider;
import app.ui2.SwitchFactory;

public abstract class DefaultStyleHolder {
    public static final TextStyleProvider defaultTextStyle;

    static {
        SwitchFactory serviceProvider = SwitchFactory.serviceProvider;
        defaultTextStyle = new TextStyleProvider(ScopeHolder.INSTANCE, serviceProvider);
    }
}
