// components.ActivityComponentEntry: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint under its obfuscated name.
package components;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Lets an activity's default view model factory reach the activity component's view model keys.
 */
public interface ActivityComponentEntry extends DefaultViewModelFactories.ActivityEntryPoint {
}
