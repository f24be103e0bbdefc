/*
 * Creates one default scoped text style when the class loads, from the shared scope holder
 * instance and the none provider.
 */
package app.selection;

import app.scope.ScopeHolder;
import app.scope.ScopedTextStyle;
import app.ui2.SwitchFactory;

public abstract class SelectionTextDefaults {
    public static final ScopedTextStyle defaultTextStyle;

    static {
        SwitchFactory provider = SwitchFactory.noneProvider;
        ScopeHolder holder = ScopeHolder.instance;
        defaultTextStyle = new ScopedTextStyle(holder, provider);
    }
}
