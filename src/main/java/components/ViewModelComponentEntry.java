// components.ViewModelComponentEntry: dagger.hilt.android.components.ViewModelComponent with its HiltViewModelFactory.ViewModelFactoriesEntryPoint, under its obfuscated name.
package components;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * A view model component: hands HiltViewModelFactory the providers of the view models it builds.
 */
public interface ViewModelComponentEntry extends dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
