// entry.ComponentBuilderSource: dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint under its obfuscated name.
package entry;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Lets Hilt's activity-component manager build an activity's component from the retained one.
 */
public interface ComponentBuilderSource extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
