/*
 * Builds objects on demand from the application component, choosing what to build from two numbers
 * fixed at construction. With group 0, get() returns one of the activity-level factories, or a
 * ProviderBinding keyed 27, each holding this provider. With any other group it assembles a view
 * model: it wraps repositories and use cases drawn from the component's providers and create
 * methods, then passes them positionally to the view model's constructor. Every call builds new
 * wrapper objects. Indices outside the handled range end in an AssertionError carrying the index.
 */
package app.actions;

import android.content.Context;
import android.support.v4.media.session.m_2;

import androidx.lifecycle.SavedStateHandle;

import app1001.common.domain.model.device.AppInfo;
import app1001.common.domain.model.device.DeviceInfo;

import com.brightcove.player.edge.Catalog;

import repository.AccountRepository;
import accountstate.AccountStateUseCase;
import assets.AssetUseCase;
import binding.ProviderBinding;
import cache.CacheStore;
import app.cms.data.CmsRepository;
import component.ComponentHandle;
import app.prefs.store.ApplicationConfigRepository;
import app.prefs.store.PreferencesRepository;
import inject.InstanceProvider;
import media.MediaSessionHelper;
import app.menu.TopNavigationMapperModule;
import app.menu.TopNavigationMenuMapper;
import platform.ContextHelper;
import proxy.NullChecks;
import app.auth.ActiveSubscriptionRepository;
import app.auth.AssetRepository;
import app.auth.FavoriteAssetRepository;
import observer.ApplicationObserver;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.text.resources.StringTemplates;
import network.ConnectivityManager;
import network.VpnDetector;
import app.content2.ContentRatingController;
import app.content2.AccountCheck;
import app.content2.AccountFlagSetter;
import app.content2.AccountLoader;
import app.content2.AccountLoader2;
import app.content2.AccountLookup;
import app.content2.AccountRepositoryAdapter;
import app.content2.AccountSaver;
import app.content2.AccountSessionUseCase;
import app.content2.AccountUseCase;
import usecase.AssetListUseCase;
import app.content2.ConfigurationProvider;
import app.content2.ContentFetcher;
import app.content2.ContentGateway;
import usecase.ContentListUseCase;
import app.content2.ContentLoader;
import app.content2.ContentPreviewUseCase;
import app.content2.ContentSelectionHandler;
import app.content2.ContentUseCase;
import app.content2.ContentWatchUseCase;
import app.content2.EpisodeDataSource;
import app.content2.CountLoader;
import app.content2.GracePeriodAlertResetter;
import app.content2.MediaSessionAdapter;
import app.content2.MovieDetailsUseCase;
import app.content2.RatingDataSource;
import app.content2.RatingRepositoryAdapter;
import app.content2.SafeModeStatusUseCase;
import usecase.SearchUseCase;
import app.content2.SeasonDetailsUseCase;
import app.content2.SessionGateway;
import app.content2.ShowDataSource;
import app.content2.ShowDetailsUseCaseImpl;
import usecase.StartupAccountUseCase;
import app.content2.SyncGateway;
import app.content2.WatchProgressAdapter;
import app.user.UserEventTracker;
import app.user.UserSession;

// Group 0 builds the activity-level factories, any other group builds the view model selected by index.
public final class ModuleProvider implements InstanceProvider {
    /**
     * Selects the branch in get(): 0 means the activity-level factories, and any other value,
     * negative included, means view models.
     */
    public final int group;
    /**
     * The component that get() reads every provider and create method from.
     */
    public final AppComponent providers;
    /** The same component, under the name the view model factories read. */
    public final AppComponent component;
    /**
     * The enclosing component. View model indices 0 and 11 cast it to ViewModelComponent to read
     * its SavedStateHandle, so those indices need such a parent or the cast throws
     * ClassCastException.
     */
    public final ComponentHandle parentProvider;
    /**
     * Picks the object within the group: 0 to 7 for group 0, 0 to 19 otherwise. The view model
     * numbering follows the key order in ProviderRegistry.viewModelKeys, from
     * CastExpandedViewModel at 0 to VoucherViewModel at 19.
     */
    public final int index;

    /**
     * Takes the index before the group, so new ModuleProvider(c, p, 3, 0) is index 3 in group 0,
     * which get() turns into a ProviderFactoryD.
     */
    public ModuleProvider(AppComponent appComponent, ComponentHandle parent, int i, int grp) {
        group = grp;
        providers = appComponent;
        component = appComponent;
        parentProvider = parent;
        index = i;
    }

    @Override
    public final Object get() {
        int i = index;
        int grp = group;
        // Group 0: each factory receives this provider, so it can reach the same component and
        // parent later.
        if (grp == 0) {
            if (i == 0) {
                return new ProviderFactoryA(this);
            } else if (i == 1) {
                return new ProviderFactoryB(this);
            } else if (i == 2) {
                return new ProviderFactoryC(this);
            } else if (i == 3) {
                return new ProviderFactoryD(this);
            } else if (i == 4) {
                return new ProviderFactoryE(this);
            } else if (i == 5) {
                return new ProviderFactoryF(this);
            } else if (i == 6) {
                // Index 6 builds no factory class; it builds a ProviderBinding for key 27 over
                // this provider.
                return new ProviderBinding(this, 27);
            } else if (i == 7) {
                return new ProviderFactoryG(this);
            } else {
                // Group 0 covers only 0 to 7; for example, index 8 with group 0 throws
                // AssertionError(8).
                throw new AssertionError(i);
            }
        }
        // Any nonzero group builds a view model from here on. The untyped holders left and right
        // are reused across branches and cast only when passed to a constructor.
        AppComponent comp = providers;
        Object left, right;
        if (i == 0) {
            // IO dispatcher, passed through NullChecks.checkNotNull and then cast to
            // CoroutineDispatcher in the constructor call; indices 3, 5 and 11 repeat this step.
            left = Dispatchers.getIO();
            NullChecks.checkNotNull(left);
            // Reads the SavedStateHandle from the enclosing ViewModelComponent; this cast is what
            // ties index 0 to the parent's type.
            right = ((ViewModelComponent) parentProvider).viewModelStore;
            AccountUseCase accountUseCase = AppComponent.createAccountUseCase(comp);
            // WatchProgressAdapter wraps the local favorites repository; the same pairing recurs
            // in indices 3 and 11.
            FavoriteAssetRepository favoriteRepository = comp.createLocalRepository();
            WatchProgressAdapter watchProgress = new WatchProgressAdapter(favoriteRepository);
            return new app.asset.CastExpandedViewModel((CoroutineDispatcher) left, (SavedStateHandle) right, accountUseCase, watchProgress);
        } else if (i == 1) {
            // Provider results are plain Objects cast to the expected type, so a mismatched
            // binding fails here with ClassCastException. Two reads of the account repository
            // provider feed AccountCheck and CountLoader separately; index 14 repeats this pair
            // and adds a ShowDataSource.
            AccountRepository repository = (AccountRepository) comp.accountRepositoryProvider.get();
            AccountCheck accountCheck = new AccountCheck(repository);
            repository = (AccountRepository) comp.accountRepositoryProvider.get();
            CountLoader countLoader = new CountLoader(repository);
            return new app.auth.createpassword.CreatePasswordViewModel(accountCheck, countLoader);
        } else if (i == 2) {
            // Builds four ContentSelectionHandlers, each around its own createNetworkHelper()
            // call. DownloadsViewModel takes them positionally, so their order is the order of
            // these calls.
            CacheStore cacheStore = comp.createNetworkHelper();
            ContentSelectionHandler selectionHandler = new ContentSelectionHandler(cacheStore);
            cacheStore = comp.createNetworkHelper();
            ContentSelectionHandler selectionHandler2 = new ContentSelectionHandler(cacheStore);
            cacheStore = comp.createNetworkHelper();
            ContentSelectionHandler selectionHandler3 = new ContentSelectionHandler(cacheStore);
            cacheStore = comp.createNetworkHelper();
            ContentSelectionHandler selectionHandler4 = new ContentSelectionHandler(cacheStore);
            return new app.download.DownloadsViewModel(selectionHandler, selectionHandler2, selectionHandler3, selectionHandler4);
        } else if (i == 3) {
            // HomeViewModel gets 40 arguments, built here in the same order its constructor takes
            // them. Several share a type: three ConfigurationProviders, three RatingDataSources,
            // two ContentGateways and two SessionGateways. Swapping two of these would still
            // compile but would change which role each one fills.
            left = Dispatchers.getIO();
            NullChecks.checkNotNull(left);
            ApplicationObserver appSettings = (ApplicationObserver) comp.appSettingsProvider.get();
            m_2 sessionManager = comp.createSessionManager();
            ConnectivityManager eventTracker = (ConnectivityManager) comp.eventTrackerProvider.get();
            CacheStore cacheStore = comp.createNetworkHelper();
            ContentSelectionHandler selectionHandler = new ContentSelectionHandler(cacheStore);
            // configuration and configuration2 each wrap a separate createMediaService() result;
            // configuration3 further down gets a third.
            CmsRepository mediaService = comp.createMediaService();
            ConfigurationProvider configuration = new ConfigurationProvider(mediaService);
            mediaService = comp.createMediaService();
            ConfigurationProvider configuration2 = new ConfigurationProvider(mediaService);
            AssetRepository assetRepository = (AssetRepository) comp.assetRepositoryProvider.get();
            ContentLoader contentLoader = new ContentLoader(assetRepository);
            assetRepository = (AssetRepository) comp.assetRepositoryProvider.get();
            AssetUseCase assetUseCase = new AssetUseCase(assetRepository);
            // The application context from the component's app module is checked and wrapped in
            // ContextHelper, rather than passed raw as in indices 4, 11 and 18.
            Object context = comp.appModule.context;
            NullChecks.checkNotNull(context);
            ContextHelper contextHelper = new ContextHelper((Context) context);
            TopNavigationMenuMapper topNavigationMapper = (TopNavigationMenuMapper) comp.topNavigationMapperProvider.get();
            TopNavigationMapperModule menuMapper = (TopNavigationMapperModule) comp.menuMapperProvider.get();
            FavoriteAssetRepository favoriteRepository = comp.createLocalRepository();
            WatchProgressAdapter watchProgress = new WatchProgressAdapter(favoriteRepository);
            StringTemplates textResources = (StringTemplates) comp.textResourcesProvider.get();
            PreferencesRepository preferences = comp.createDeviceProfile2();
            // createDeviceRepo() is called once for each gateway or data source below. Each
            // SessionGateway, ContentGateway, SyncGateway, RatingDataSource and
            // RatingRepositoryAdapter therefore wraps the result of its own call.
            ActiveSubscriptionRepository subscriptions = comp.createDeviceRepo();
            SessionGateway sessionGateway = new SessionGateway(subscriptions);
            UserEventTracker userEventTracker = (UserEventTracker) comp.userEventTrackerProvider.get();
            mediaService = comp.createMediaService();
            ConfigurationProvider configuration3 = new ConfigurationProvider(mediaService);
            // ShowDataSource comes from a static AppComponent helper rather than being wrapped
            // here; the same helper serves indices 5, 12 and 14.
            ShowDataSource showDataSource = AppComponent.createShowDataSource(comp);
            subscriptions = comp.createDeviceRepo();
            ContentGateway contentGateway = new ContentGateway(subscriptions);
            subscriptions = comp.createDeviceRepo();
            SyncGateway syncGateway = new SyncGateway(subscriptions);
            subscriptions = comp.createDeviceRepo();
            RatingDataSource ratingSource = new RatingDataSource(subscriptions);
            subscriptions = comp.createDeviceRepo();
            RatingDataSource ratingSource2 = new RatingDataSource(subscriptions);
            subscriptions = comp.createDeviceRepo();
            RatingDataSource ratingSource3 = new RatingDataSource(subscriptions);
            subscriptions = comp.createDeviceRepo();
            ContentGateway contentGateway2 = new ContentGateway(subscriptions);
            AccountRepository accountRepository = (AccountRepository) comp.accountRepositoryProvider.get();
            // Holds a SafeModeStatusUseCase over the account repository, passed as the
            // constructor's 26th argument.
            SafeModeStatusUseCase movieDetails = new SafeModeStatusUseCase(accountRepository);
            accountRepository = (AccountRepository) comp.accountRepositoryProvider.get();
            AccountFlagSetter flagSetter = new AccountFlagSetter(accountRepository);
            accountRepository = (AccountRepository) comp.accountRepositoryProvider.get();
            AccountSessionUseCase accountSession = new AccountSessionUseCase(accountRepository);
            DeviceInfo deviceInfo = (DeviceInfo) comp.deviceInfoProvider.get();
            // read only to initialize the class
            Object companion = MediaSessionHelper.Companion;
            m_2 sessionManager2 = comp.createSessionManager();
            // MediaSessionHelper and, further down, MediaSessionAdapter each get their own
            // createSessionManager() result, separate from the session manager passed as the third
            // argument.
            MediaSessionHelper mediaSessionHelper = new MediaSessionHelper(sessionManager2);
            // A VpnDetector from screenTrackerProvider and a ContentRatingController from
            // assetCoordinatorProvider, each cast from the provider's Object result.
            VpnDetector screenTracker = (VpnDetector) comp.screenTrackerProvider.get();
            ContentRatingController assetCoordinator = (ContentRatingController) comp.assetCoordinatorProvider.get();
            AccountUseCase accountUseCase = AppComponent.createAccountUseCase(comp);
            subscriptions = comp.createDeviceRepo();
            SessionGateway sessionGateway2 = new SessionGateway(subscriptions);
            subscriptions = comp.createDeviceRepo();
            RatingRepositoryAdapter ratingAdapter = new RatingRepositoryAdapter(subscriptions);
            accountRepository = (AccountRepository) comp.accountRepositoryProvider.get();
            GracePeriodAlertResetter graceResetter = new GracePeriodAlertResetter(accountRepository);
            m_2 sessionManager3 = comp.createSessionManager();
            MediaSessionAdapter mediaSessionAdapter = new MediaSessionAdapter(sessionManager3);
            assetRepository = (AssetRepository) comp.assetRepositoryProvider.get();
            ContentUseCase contentUseCase = new ContentUseCase(assetRepository);
            accountRepository = (AccountRepository) comp.accountRepositoryProvider.get();
            AccountRepositoryAdapter repositoryAdapter = new AccountRepositoryAdapter(accountRepository);
            ContentListUseCase contentList = AppComponent.createContentListUseCase(comp);
            return new activation.HomeViewModel((kotlinx.coroutines.CoroutineDispatcher) left, appSettings, sessionManager, eventTracker, selectionHandler,
                    configuration, configuration2, contentLoader, assetUseCase, contextHelper, topNavigationMapper,
                    menuMapper, watchProgress, textResources, preferences, sessionGateway, userEventTracker,
                    configuration3, showDataSource, contentGateway, syncGateway, ratingSource, ratingSource2,
                    ratingSource3, contentGateway2, movieDetails, flagSetter, accountSession, deviceInfo,
                    mediaSessionHelper, screenTracker, assetCoordinator, accountUseCase, sessionGateway2,
                    ratingAdapter, graceResetter, mediaSessionAdapter, contentUseCase, repositoryAdapter, contentList);
        } else if (i == 4) {
            // SessionGateway comes from AppComponent.createSessionGateway here. ContentGateway and
            // RatingRepositoryAdapter are wrapped around fresh createDeviceRepo() calls. The
            // context is checked and passed raw as the fourth argument.
            SessionGateway sessionGateway = AppComponent.createSessionGateway(comp);
            ActiveSubscriptionRepository subscriptions = comp.createDeviceRepo();
            ContentGateway contentGateway = new ContentGateway(subscriptions);
            subscriptions = comp.createDeviceRepo();
            RatingRepositoryAdapter ratingAdapter = new RatingRepositoryAdapter(subscriptions);
            Object context = comp.appModule.context;
            NullChecks.checkNotNull(context);
            return new subscription.manage.SubscriptionViewModel(sessionGateway, contentGateway, ratingAdapter, (Context) context);
        } else if (i == 5) {
            // read only to initialize the class
            Object companion = AccountStateUseCase.Companion;
            // LogoutViewModel takes AccountStateUseCase and AccountLoader2 over two separate reads
            // of the account repository provider, with the IO dispatcher as its sixth argument.
            AccountRepository repository = (AccountRepository) comp.accountRepositoryProvider.get();
            AccountStateUseCase accountState = new AccountStateUseCase(repository);
            ShowDataSource showDataSource = AppComponent.createShowDataSource(comp);
            repository = (AccountRepository) comp.accountRepositoryProvider.get();
            AccountLoader2 accountLoader = new AccountLoader2(repository);
            PreferencesRepository preferences = comp.createDeviceProfile2();
            ActiveSubscriptionRepository subscriptions = comp.createDeviceRepo();
            SessionGateway sessionGateway = new SessionGateway(subscriptions);
            left = Dispatchers.getIO();
            NullChecks.checkNotNull(left);
            ApplicationConfigRepository appConfig = comp.createFeatureClient();
            UserSession userSession = (UserSession) comp.userSessionProvider.get();
            AccountUseCase accountUseCase = AppComponent.createAccountUseCase(comp);
            return new account.LogoutViewModel(accountState, showDataSource, accountLoader, preferences, sessionGateway,
                    (CoroutineDispatcher) left, appConfig, userSession, accountUseCase);
        } else if (i == 6) {
            // OnBoardingViewModel needs nothing from the component.
            return new app.onboarding.OnBoardingViewModel();
        } else if (i == 7) {
            // Indices 7 and 8 assemble the same three dependencies (AccountSaver, AccountLookup
            // and a ConfigurationProvider) and differ only in the view model class they build.
            AccountRepository repository = (AccountRepository) comp.accountRepositoryProvider.get();
            AccountSaver accountSaver = new AccountSaver(repository);
            AccountLookup accountLookup = AppComponent.createAccountLookup(comp);
            CmsRepository mediaService = comp.createMediaService();
            ConfigurationProvider configuration = new ConfigurationProvider(mediaService);
            return new app.otp2.OtpViewModel(accountSaver, accountLookup, configuration);
        } else if (i == 8) {
            AccountRepository repository = (AccountRepository) comp.accountRepositoryProvider.get();
            AccountSaver accountSaver = new AccountSaver(repository);
            AccountLookup accountLookup = AppComponent.createAccountLookup(comp);
            CmsRepository mediaService = comp.createMediaService();
            ConfigurationProvider configuration = new ConfigurationProvider(mediaService);
            return new v7.o_2(accountSaver, accountLookup, configuration);
        } else if (i == 9) {
            // Uses AccountLoader, not the AccountLoader2 of index 5, together with AccountLookup.
            AccountRepository repository = (AccountRepository) comp.accountRepositoryProvider.get();
            AccountLoader accountLoader = new AccountLoader(repository);
            AccountLookup accountLookup = AppComponent.createAccountLookup(comp);
            return new x7.l_2(accountLoader, accountLookup);
        } else if (i == 10) {
            // PhoneNumberViewModel takes the lookup, an EpisodeDataSource over the account
            // repository, a ConfigurationProvider and a session manager, in that order.
            AccountLookup accountLookup = AppComponent.createAccountLookup(comp);
            AccountRepository repository = (AccountRepository) comp.accountRepositoryProvider.get();
            EpisodeDataSource contentWatch = new EpisodeDataSource(repository);
            CmsRepository mediaService = comp.createMediaService();
            ConfigurationProvider configuration = new ConfigurationProvider(mediaService);
            m_2 sessionManager = comp.createSessionManager();
            return new login.phone.PhoneNumberViewModel(accountLookup, contentWatch, configuration, sessionManager);
        } else if (i == 11) {
            // read only to initialize the class
            Object companion = app.player.PlayerViewModel.Companion;
            // PlayerViewModel takes the dispatcher first and the application context second. Both
            // are held in left and right and checked before the casts at the constructor call.
            left = Dispatchers.getIO();
            NullChecks.checkNotNull(left);
            right = comp.appModule.context;
            NullChecks.checkNotNull(right);
            // Saved state again comes from the enclosing ViewModelComponent, so this index has the
            // same parent requirement as index 0.
            SavedStateHandle savedState = ((ViewModelComponent) parentProvider).viewModelStore;
            CmsRepository mediaService = comp.createMediaService();
            ConfigurationProvider configuration = new ConfigurationProvider(mediaService);
            FavoriteAssetRepository favoriteRepository = comp.createLocalRepository();
            WatchProgressAdapter watchProgress = new WatchProgressAdapter(favoriteRepository);
            Catalog catalog = (Catalog) comp.catalogProvider.get();
            AppInfo appInfo = (AppInfo) comp.appInfoProvider.get();
            // SeasonDetailsUseCase combines a second local repository, an asset repository and a
            // network-helper CacheStore, each from its own call and separate from the
            // watchProgress built just above.
            FavoriteAssetRepository favoriteRepository2 = comp.createLocalRepository();
            AssetRepository assetRepository = (AssetRepository) comp.assetRepositoryProvider.get();
            CacheStore cacheStore = comp.createNetworkHelper();
            SeasonDetailsUseCase seasonDetails = new SeasonDetailsUseCase(favoriteRepository2, assetRepository, cacheStore);
            AccountUseCase accountUseCase = AppComponent.createAccountUseCase(comp);
            m_2 sessionManager = comp.createSessionManager();
            ConnectivityManager eventTracker = (ConnectivityManager) comp.eventTrackerProvider.get();
            ShowDetailsUseCaseImpl showDetails = AppComponent.createShowDetailsUseCase(comp);
            DeviceInfo deviceInfo = (DeviceInfo) comp.deviceInfoProvider.get();
            PreferencesRepository preferences = comp.createDeviceProfile2();
            // Two SyncGateways over two separate createDeviceRepo() calls fill adjacent arguments
            // of the same type.
            ActiveSubscriptionRepository subscriptions = comp.createDeviceRepo();
            SyncGateway syncGateway = new SyncGateway(subscriptions);
            ActiveSubscriptionRepository subscriptions2 = comp.createDeviceRepo();
            SyncGateway syncGateway2 = new SyncGateway(subscriptions2);
            // ContentFetcher wraps another read of the asset repository provider.
            AssetRepository assetRepository2 = (AssetRepository) comp.assetRepositoryProvider.get();
            ContentFetcher contentFetcher = new ContentFetcher(assetRepository2);
            return new app.player.PlayerViewModel((CoroutineDispatcher) left, (Context) right, savedState, configuration, watchProgress,
                    catalog, appInfo, seasonDetails, accountUseCase, sessionManager, eventTracker, showDetails,
                    deviceInfo, preferences, syncGateway, syncGateway2, contentFetcher);
        } else if (i == 12) {
            // Passes the session manager, configuration, ShowDataSource and user session, in that
            // order.
            m_2 sessionManager = comp.createSessionManager();
            CmsRepository mediaService = comp.createMediaService();
            ConfigurationProvider configuration = new ConfigurationProvider(mediaService);
            ShowDataSource showDataSource = AppComponent.createShowDataSource(comp);
            UserSession userSession = (UserSession) comp.userSessionProvider.get();
            return new i8.k_2(sessionManager, configuration, showDataSource, userSession);
        } else if (i == 13) {
            // Two reads of the asset repository provider, one behind ContentPreviewUseCase and one
            // behind AssetListUseCase.
            AssetRepository assetRepository = (AssetRepository) comp.assetRepositoryProvider.get();
            ContentPreviewUseCase contentPreview = new ContentPreviewUseCase(assetRepository);
            AssetRepository assetRepository2 = (AssetRepository) comp.assetRepositoryProvider.get();
            AssetListUseCase assetList = new AssetListUseCase(assetRepository2);
            return new app.channel.session.ProgramListViewModel(contentPreview, assetList);
        } else if (i == 14) {
            AccountRepository repository = (AccountRepository) comp.accountRepositoryProvider.get();
            AccountCheck accountCheck = new AccountCheck(repository);
            AccountRepository repository2 = (AccountRepository) comp.accountRepositoryProvider.get();
            CountLoader countLoader = new CountLoader(repository2);
            ShowDataSource showDataSource = AppComponent.createShowDataSource(comp);
            return new app.resetpassword.model.ResetPasswordViewModel(accountCheck, countLoader, showDataSource);
        } else if (i == 15) {
            // SearchViewModel mixes wrappers built here (ConfigurationProvider and SearchUseCase)
            // with ones from AppComponent helpers (show details and content list).
            CmsRepository mediaService = comp.createMediaService();
            ConfigurationProvider configuration = new ConfigurationProvider(mediaService);
            m_2 sessionManager = comp.createSessionManager();
            AssetRepository assetRepository = (AssetRepository) comp.assetRepositoryProvider.get();
            SearchUseCase search = new SearchUseCase(assetRepository);
            ShowDetailsUseCaseImpl showDetails = AppComponent.createShowDetailsUseCase(comp);
            ContentListUseCase contentList = AppComponent.createContentListUseCase(comp);
            PreferencesRepository preferences = comp.createDeviceProfile2();
            return new k8.SearchViewModel(configuration, sessionManager, search, showDetails, contentList, preferences);
        } else if (i == 16) {
            // Unlike most branches, the ConfigurationProvider comes from
            // AppComponent.createConfigurationProvider rather than being wrapped around
            // createMediaService() here. ProviderRegistry uses the same helper for the main
            // activity.
            ConfigurationProvider configuration = AppComponent.createConfigurationProvider(comp);
            AccountRepository repository = (AccountRepository) comp.accountRepositoryProvider.get();
            StartupAccountUseCase startupAccount = new StartupAccountUseCase(repository);
            return new app.splash.SplashViewModel(configuration, startupAccount);
        } else if (i == 17) {
            // Two SessionGateways reach SubscriptionPlanViewModel, in first and third position.
            // One comes from the AppComponent helper and the other is wrapped around a
            // createDeviceRepo() call.
            SessionGateway sessionGateway = AppComponent.createSessionGateway(comp);
            m_2 sessionManager = comp.createSessionManager();
            MediaSessionAdapter mediaSessionAdapter = new MediaSessionAdapter(sessionManager);
            ActiveSubscriptionRepository subscriptions = comp.createDeviceRepo();
            SessionGateway sessionGateway2 = new SessionGateway(subscriptions);
            subscriptions = comp.createDeviceRepo();
            RatingRepositoryAdapter ratingAdapter = new RatingRepositoryAdapter(subscriptions);
            ApplicationConfigRepository appConfig = comp.createFeatureClient();
            PreferencesRepository preferences = comp.createDeviceProfile2();
            return new app.subscription2.SubscriptionPlanViewModel(sessionGateway, mediaSessionAdapter, sessionGateway2, ratingAdapter, appConfig, preferences);
        } else if (i == 18) {
            // Two SessionGateways, each over its own createDeviceRepo() call, take the third and
            // fifth positions. The context is checked and passed raw.
            UserSession userSession = (UserSession) comp.userSessionProvider.get();
            ActiveSubscriptionRepository subscriptions = comp.createDeviceRepo();
            ContentGateway contentGateway = new ContentGateway(subscriptions);
            subscriptions = comp.createDeviceRepo();
            SessionGateway sessionGateway = new SessionGateway(subscriptions);
            CmsRepository mediaService = comp.createMediaService();
            ConfigurationProvider configuration = new ConfigurationProvider(mediaService);
            ActiveSubscriptionRepository subscriptions2 = comp.createDeviceRepo();
            SessionGateway sessionGateway2 = new SessionGateway(subscriptions2);
            Object context = comp.appModule.context;
            NullChecks.checkNotNull(context);
            ApplicationConfigRepository appConfig = comp.createFeatureClient();
            return new app.subscription3.SubscriptionViewModel(userSession, contentGateway, sessionGateway, configuration, sessionGateway2,
                    (Context) context, appConfig);
        } else if (i == 19) {
            // VoucherViewModel takes preferences plus a ContentGateway and a SessionGateway, each
            // over its own device repository call.
            PreferencesRepository preferences = comp.createDeviceProfile2();
            ActiveSubscriptionRepository subscriptions = comp.createDeviceRepo();
            ContentGateway contentGateway = new ContentGateway(subscriptions);
            subscriptions = comp.createDeviceRepo();
            SessionGateway sessionGateway = new SessionGateway(subscriptions);
            return new app.voucher.ui.VoucherViewModel(preferences, contentGateway, sessionGateway);
        } else {
            // Any index outside 0 to 19 in a view model group, for example 20 or -1, throws
            // AssertionError with that index.
            throw new AssertionError(i);
        }
    }
}
