/*
 * Adds lazily created, shared component management on top of the Brightcove player activity,
 * guarded by double-checked locking. Both a() and onCreate create the manager on first need, so
 * whichever runs first builds it and the other reuses it. Only when the application implements the
 * same interface does onCreate ask the manager for a SavedStateHandleHolder, keep it, and give it
 * the default view-model creation extras if it reports itself invalid. onDestroy clears that
 * holder, and getVideoView exposes the inherited baseVideoView.
 */
package app.player;

import android.os.Bundle;

import com.brightcove.player.appcompat.BrightcovePlayerActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class BaseHiltActivity extends BrightcovePlayerActivity implements oe.b_2 {
    public SavedStateHandleHolder componentManager;
    /**
     * Lock shared by a() and onCreate, so at most one manager instance is ever assigned.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
     * constructed object.
     */
    public volatile me.b_2 generatedComponentManager = null;
    public boolean injected = false;

    public BaseHiltActivity() {
        // Registered in the constructor because context-available listeners must exist before the
        // activity's creation dispatches them.
        addOnContextAvailableListener(new androidx.appcompat.app.q_2(this, 3));
    }

    public com.brightcove.player.view.BaseVideoView getVideoView() {
        return baseVideoView;
    }

    @Override
    public final Object a() {
        // Lazily creates the component manager with double-checked locking.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                // The second null check covers a thread that waited on the lock while another
                // thread created the manager.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new me.b_2(this);
                }
            }
        }
        return this.generatedComponentManager.a();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vc.l_2.x(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application lacks the interface, componentManager stays null, and onDestroy
        // relies on that null check.
        if (getApplication() instanceof oe.b_2) {
            if (this.generatedComponentManager == null) {
                synchronized (this.componentLock) {
                    if (this.generatedComponentManager == null) {
                        this.generatedComponentManager = new me.b_2(this);
                    }
                }
            }
            SavedStateHandleHolder manager = this.generatedComponentManager.c();
            this.componentManager = manager;
            // Extras are supplied only to an invalid holder, so a valid holder keeps the extras it
            // already has.
            if (manager.isInvalid()) {
                manager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copied to a local so the null check and the clear() call use the same reference.
        SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
