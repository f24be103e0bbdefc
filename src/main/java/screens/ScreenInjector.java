// screens.ScreenInjector: Hilt's Mobile1001Activity_GeneratedInjector under its obfuscated name.
package screens;

import mobile.app.Mobile1001Activity;

/** Implemented by the activity component: sets the main activity's injected fields. */
public interface ScreenInjector {
    void injectMobile1001Activity(Mobile1001Activity activity);
}
