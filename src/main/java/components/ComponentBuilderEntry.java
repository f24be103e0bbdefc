// components.ComponentBuilderEntry: dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint under its obfuscated name.
package components;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

/**
 * Gives HiltViewModelFactory the activity component's view model keys and view model component builder.
 */
public interface ComponentBuilderEntry extends HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
