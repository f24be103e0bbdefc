// entry.ComponentEntryPoint: dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint under its obfuscated name.
package entry;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * Lets Hilt's retained-component manager read the retained lifecycle, to clear it when the
 * activity is finished for good.
 */
public interface ComponentEntryPoint extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
