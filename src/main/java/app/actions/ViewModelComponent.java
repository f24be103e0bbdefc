/*
 * View-model scoped component created for one SavedStateHandle from the root AppComponent. The
 * constructor makes twenty ModuleProviders, each given both components and an index from 0 to 19.
 * getHiltViewModelMap exposes them keyed by view-model class name, with the string keys resolved
 * lazily into Class keys. Hilt looks up requested view models in that map; the assisted map is
 * empty.
 */
package app.actions;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelComponent extends ComponentBase {
    /**
     * The SavedStateHandle given at construction; each ModuleProvider receives this component and
     * can reach it through this field.
     */
    public final SavedStateHandle viewModelStore;
    public ModuleProvider provider0;
    public ModuleProvider provider1;
    public ModuleProvider provider2;
    public ModuleProvider provider3;
    public ModuleProvider provider4;
    public ModuleProvider provider5;
    public ModuleProvider provider6;
    public ModuleProvider provider7;
    public ModuleProvider provider8;
    public ModuleProvider provider9;
    public ModuleProvider provider10;
    public ModuleProvider provider11;
    public ModuleProvider provider12;
    public ModuleProvider provider13;
    public ModuleProvider provider14;
    public ModuleProvider provider15;
    public ModuleProvider provider16;
    public ModuleProvider provider17;
    public ModuleProvider provider18;
    public ModuleProvider provider19;

    public ViewModelComponent(AppComponent appComponent, ComponentModule module, SavedStateHandle viewModelStore) {
        this.viewModelStore = viewModelStore;
        // The map pairs each class name with the provider of the same number; for example,
        // provider3 with index 3 is stored under activation.HomeViewModel. The last argument is 1
        // for all twenty.
        provider0 = new ModuleProvider(appComponent, this, 0, 1);
        provider1 = new ModuleProvider(appComponent, this, 1, 1);
        provider2 = new ModuleProvider(appComponent, this, 2, 1);
        provider3 = new ModuleProvider(appComponent, this, 3, 1);
        provider4 = new ModuleProvider(appComponent, this, 4, 1);
        provider5 = new ModuleProvider(appComponent, this, 5, 1);
        provider6 = new ModuleProvider(appComponent, this, 6, 1);
        provider7 = new ModuleProvider(appComponent, this, 7, 1);
        provider8 = new ModuleProvider(appComponent, this, 8, 1);
        provider9 = new ModuleProvider(appComponent, this, 9, 1);
        provider10 = new ModuleProvider(appComponent, this, 10, 1);
        provider11 = new ModuleProvider(appComponent, this, 11, 1);
        provider12 = new ModuleProvider(appComponent, this, 12, 1);
        provider13 = new ModuleProvider(appComponent, this, 13, 1);
        provider14 = new ModuleProvider(appComponent, this, 14, 1);
        provider15 = new ModuleProvider(appComponent, this, 15, 1);
        provider16 = new ModuleProvider(appComponent, this, 16, 1);
        provider17 = new ModuleProvider(appComponent, this, 17, 1);
        provider18 = new ModuleProvider(appComponent, this, 18, 1);
        provider19 = new ModuleProvider(appComponent, this, 19, 1);
    }

    /**
     * The view model providers by class name, in the order of the registry's keys.
     */
    @Override
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // The expected size of 20 matches the twenty entries, and Guava's build throws on a
        // duplicate key. Keys are class names as strings; LazyClassKeyMap matches them against
        // Class keys at lookup, so no class is loaded while the map is built.
        com.google.common.collect.ImmutableMap map = com.google.common.collect.ImmutableMap.builderWithExpectedSize(20)
            .put("app.asset.CastExpandedViewModel", provider0)
            .put("app.auth.createpassword.CreatePasswordViewModel", provider1)
            .put("app.download.DownloadsViewModel", provider2)
            .put("activation.HomeViewModel", provider3)
            .put("subscription.manage.SubscriptionViewModel", provider4)
            .put("account.LogoutViewModel", provider5)
            .put("app.onboarding.OnBoardingViewModel", provider6)
            .put("app.otp2.OtpViewModel", provider7)
            .put("v7.o", provider8)
            .put("x7.l", provider9)
            .put("login.phone.PhoneNumberViewModel", provider10)
            .put("app.player.PlayerViewModel", provider11)
            .put("i8.k", provider12)
            .put("app.channel.session.ProgramListViewModel", provider13)
            .put("app.resetpassword.model.ResetPasswordViewModel", provider14)
            .put("k8.SearchViewModel", provider15)
            .put("app.splash.SplashViewModel", provider16)
            .put("app.subscription2.SubscriptionPlanViewModel", provider17)
            .put("app.subscription3.SubscriptionViewModel", provider18)
            .put("app.voucher.ui.VoucherViewModel", provider19)
            .build();
        return dagger.internal.LazyClassKeyMap.of(map);
    }

    /** No view model of this component is built through an assisted factory. */
    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return com.google.common.collect.ImmutableMap.of();
    }
}
