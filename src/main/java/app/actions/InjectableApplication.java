/*
 * Base application that owns an ApplicationComponentManager built from a ComponentSupplier. In
 * onCreate it reads the application observer, device info and app info from the AppComponent
 * providers into Mobile1001Application before the superclass onCreate runs. AppStartMetrics calls
 * bracket the whole create phase.
 */
package app.actions;

import app1001.common.domain.model.device.AppInfo;
import app1001.common.domain.model.device.DeviceInfo;

import internal.ComponentManagerHolder;

import io.sentry.android.core.performance.AppStartMetrics;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import mobile.app.Mobile1001Application;

import observer.ApplicationObserver;

import startup.ComponentSupplier;

import unnamed.TheeInvisibleMan;

public abstract class InjectableApplication extends TheeInvisibleMan implements ComponentManagerHolder {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier(this, 28));
    public boolean injected = false;

    public InjectableApplication() {
        super(0);
    }

    @Override
    public void onCreate() {
        AppStartMetrics.onApplicationCreate(this);
        // The injected flag limits field injection to one pass, even if onCreate runs again.
        if (!injected) {
            injected = true;
            // The casts require this object to be a Mobile1001Application and the component to be
            // an AppComponent; anything else throws ClassCastException.
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            Mobile1001Application application = (Mobile1001Application) this;
            AppComponent appComponent = (AppComponent) component;
            application.applicationObserver = (ApplicationObserver) appComponent.applicationObserverProvider.get();
            application.deviceInfo = (DeviceInfo) appComponent.deviceInfoProvider.get();
            application.appInfo = (AppInfo) appComponent.appInfoProvider.get();
        }
        // Runs after the fields are set, so any code in the superclass onCreate already sees them.
        super.onCreate();
        AppStartMetrics.onApplicationPostCreate(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
