/*
 * Cast expanded-controller screen that adds a cast menu with a media route button. It also ties a
 * lazily created me.b_2 instance to the activity's lifecycle. That instance is created at most
 * once under componentLock and is shared by a() and onCreate(). The SavedStateHandleHolder it
 * yields in onCreate is cleared in onDestroy.
 */
package app.asset;

import ai.r_2;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.q_2;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import tv.app1001.android.R;

import app.shared.l_2;

public abstract class CastExpandedActivity extends ExpandedControllerActivity implements oe.b_2 {
    /**
     * Volatile so the double-checked creation in a() and onCreate() publishes a fully constructed
     * instance to other threads. It stays null until first needed.
     */
    public volatile me.b_2 componentManager;
    public final Object componentLock;
    public SavedStateHandleHolder componentHolder;
    public boolean injected;

    public CastExpandedActivity()
    {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new q_2(this, 2));
    }

    @Override
    public final Object a()
    {
        // Checked once without the lock and again inside it, so concurrent callers create at most
        // one instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new me.b_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return l_2.x(this, super.getDefaultViewModelProviderFactory());
    }

    public final boolean inflateCastMenu(Menu menu) {
        r_2.s(menu, "menu");
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.cast, menu);
        // Binds the Cast media route button to the actionCast item inflated on the line above, so
        // inflation has to come first.
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.actionCast);
        return true;
    }

    public final void onWindowFocus(boolean hasFocus) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application itself implements oe.b_2. Otherwise
        // componentHolder stays null and onDestroy skips clearing it.
        boolean applicationHoldsComponents = getApplication() instanceof oe.b_2;
        if (applicationHoldsComponents) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new me.b_2(this);
                    }
                }
            }
            componentHolder = componentManager.c();
            // An invalid holder is given the default view model creation extras before it is used.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return inflateCastMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (componentHolder != null){
            componentHolder.clear();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Focus changes go only to onWindowFocus, whose body is empty, so the superclass handler
        // is not called.
        onWindowFocus(hasFocus);
    }
}
