/*
 * Base activity that lazily creates a Hilt ActivityComponentManager with double-checked locking,
 * either in onCreate or on the first generatedComponent call, whichever comes first. When the
 * application is a ComponentManagerHolder, onCreate takes the manager's SavedStateHandleHolder and
 * gives it the default view-model creation extras. onDestroy clears that holder. The default
 * view-model factory is returned wrapped through ViewModelFactories.
 */
package app.actions;

import android.os.Bundle;

import androidx.appcompat.app.q_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import internal.ComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import viewmodel.ViewModelFactories;

public abstract class InjectableActivity extends AppCompatActivity implements ComponentManagerHolder {
    public final Object componentLock = new Object();
    /**
     * volatile, so that the double-checked null tests in onCreate and generatedComponent see a
     * fully built manager created on another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder extrasHolder;
    public boolean injected = false;

    public InjectableActivity() {
        // Runs when ComponentActivity dispatches context availability at the start of
        // super.onCreate, before the component setup below.
        addOnContextAvailableListener(new q_2(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerHolder) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            extrasHolder = componentManager.getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid; otherwise the ones
            // it already holds stay.
            if (extrasHolder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = extrasHolder;
        // extrasHolder stays null when the application is not a ComponentManagerHolder, so the
        // check avoids a NullPointerException there.
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
