/*
 * Acts as the activity-level component. It builds eight group-0 ModuleProviders, indices 0 to 7,
 * and wraps each with ScopedProvider. It injects fields into the main and player activities from
 * the application component. It also supplies Hilt's view model factory with a key set and a
 * ViewModelComponentBuilderImpl. The 20 view model keys it lists follow the same order as the view
 * model indices in ModuleProvider.get.
 */
package app.actions;

import app.analytics.AnalyticsHub;

import app.asset.CastExpandedActivity;

import app1001.common.domain.model.device.AppInfo;
import app1001.common.domain.model.device.DeviceInfo;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;

import mobile.app.Mobile1001Activity;

import inject.InstanceProvider;
import inject.KeyMap;
import inject.ScopedProvider;

public final class ProviderRegistry extends ActivityComponentBase {
    public final AppComponent providers;
    public final ComponentModule coreModule;
    /**
     * viaProvider1 to viaProvider6 hold the wrapped providers for indices 0 to 5 (ProviderFactoryA
     * to F); viaProvider7 holds index 7, ProviderFactoryG.
     */
    public InstanceProvider viaProvider1;
    public InstanceProvider viaProvider2;
    public InstanceProvider viaProvider3;
    public InstanceProvider viaProvider4;
    public InstanceProvider viaProvider5;
    public InstanceProvider viaProvider6;
    public InstanceProvider viaProvider7;

    public ProviderRegistry(AppComponent appComponent, ComponentModule coreModule) {
        this.providers = appComponent;
        this.coreModule = coreModule;
        // The third argument is the index and the fourth the group, so every provider here is in
        // group 0 with this registry as its parent.
        ModuleProvider mp = new ModuleProvider(providers, this, 0, 0);
        viaProvider1 = ScopedProvider.wrap(mp);

        ModuleProvider mp2 = new ModuleProvider(providers, this, 1, 0);
        viaProvider2 = ScopedProvider.wrap(mp2);

        ModuleProvider mp3 = new ModuleProvider(providers, this, 2, 0);
        viaProvider3 = ScopedProvider.wrap(mp3);

        ModuleProvider mp4 = new ModuleProvider(providers, this, 3, 0);
        viaProvider4 = ScopedProvider.wrap(mp4);

        ModuleProvider mp5 = new ModuleProvider(providers, this, 4, 0);
        viaProvider5 = ScopedProvider.wrap(mp5);

        ModuleProvider mp6 = new ModuleProvider(providers, this, 5, 0);
        viaProvider6 = ScopedProvider.wrap(mp6);

        ModuleProvider mp7 = new ModuleProvider(providers, this, 6, 0);
        ScopedProvider.wrap(mp7);

        ModuleProvider mp8 = new ModuleProvider(providers, this, 7, 0);
        viaProvider7 = ScopedProvider.wrap(mp8);
    }

    /**
     * Sets the main activity's injected fields: the device type (phone, tablet or TV), the app's
     * info, the video catalog (built on first use) and the configuration source.
     */
    @Override
    public void injectMobile1001Activity(Mobile1001Activity activity) {
        // Only the device type is taken from DeviceInfo, resolved at injection time; the app info
        // is also read eagerly.
        activity.setDeviceType(((DeviceInfo) providers.deviceInfoProvider.get()).getType());
        activity.setAppInfo((AppInfo) providers.appInfoProvider.get());
        activity.setCatalog(DoubleCheck.lazy(providers.catalogProvider));
        // A new ConfigurationProvider from the AppComponent helper, the same one SplashViewModel
        // receives.
        activity.setGetApplicationConfiguration(AppComponent.createConfigurationProvider(providers));
    }

    /** The expanded cast controller has no injected fields (its view model comes from the factory). */
    @Override
    public void injectCastExpandedActivity(CastExpandedActivity activity) {
    }

    /** The player's bookmark sync, its content rating controller (key 27) and the IO dispatcher. */
    @Override
    public void injectPlayerActivity(app.player.BaseHiltActivity activity) {
        // The cast requires the activity to be the Brightcove PlayerActivity; any other
        // BaseHiltActivity subclass throws ClassCastException here.
        mobile.feature.player.brightcove.PlayerActivity player = (mobile.feature.player.brightcove.PlayerActivity) activity;
        // Builds a new bookmark-sync use case per injection from a coroutine scope (provider19), a
        // SessionDataSource (locationProvider) and the component's local data source.
        player.syncLocalBookmarksWithRemoteUseCase = new domain.SyncLocalBookmarksWithRemoteUseCase(
                (kotlinx.coroutines.CoroutineScope) providers.provider19.get(),
                (app.api.SessionDataSource) providers.locationProvider.get(), providers.createLocalDataSource());
        player.contentRatingControllerImpl = (app.content2.ContentRatingController) providers.provider27.get();
        player.dispatcherIO = kotlinx.coroutines.Dispatchers.getIO();
    }

    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // The key map is rebuilt on each call, not cached.
        return viewModelKeys();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call makes a new builder over the same application component and retained module.
        return new ViewModelComponentBuilderImpl(providers, coreModule);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    public final KeyMap viewModelKeys() {
        // One shared Boolean true is the value for every key, so only the key set carries
        // information.
        Boolean flag = true;
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(20);
        // read only to initialize the class
        int rev = AnalyticsHub.revision;
        // Keys are class-name strings in ModuleProvider's index order, 20 of them to match the
        // expected size. Guava's build() throws IllegalArgumentException if a key is added twice.
        ImmutableMap<String, Boolean> map = builder
            .put("app.asset.CastExpandedViewModel", flag)
            .put("app.auth.createpassword.CreatePasswordViewModel", flag)
            .put("app.download.DownloadsViewModel", flag)
            .put("activation.HomeViewModel", flag)
            .put("subscription.manage.SubscriptionViewModel", flag)
            .put("account.LogoutViewModel", flag)
            .put("app.onboarding.OnBoardingViewModel", flag)
            .put("app.otp2.OtpViewModel", flag)
            .put("v7.o", flag)
            .put("x7.l", flag)
            .put("login.phone.PhoneNumberViewModel", flag)
            .put("app.player.PlayerViewModel", flag)
            .put("i8.k", flag)
            .put("app.channel.session.ProgramListViewModel", flag)
            .put("app.resetpassword.model.ResetPasswordViewModel", flag)
            .put("k8.SearchViewModel", flag)
            .put("app.splash.SplashViewModel", flag)
            .put("app.subscription2.SubscriptionPlanViewModel", flag)
            .put("app.subscription3.SubscriptionViewModel", flag)
            .put("app.voucher.ui.VoucherViewModel", flag)
            .build();
        KeyMap keyMap = new KeyMap(map);
        return keyMap;
    }
}
