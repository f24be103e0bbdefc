package app.flow2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import ai.Intrinsics;

import app1001.common.domain.model.MediaAsset;
import app1001.common.domain.model.subscription.PackageType;
import app1001.common.domain.model.subscription.PremiumContentType;

import app.analytics.AnalyticsHub;

import app.auth.OnboardingDataSource;

import app.content2.AccountUseCase;
import app.content2.WatchProgressAdapter;

import app.content2.WatchProgressAdapter;

import app.velvevio.BaseViewModel;

import app.lambdas.CollectFlowLambda;

import app.prefs.store.PreferencesRepository;


import app.user.UserEventTracker;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Base class for details view models, holding the login, actions and package type state.
 */
public abstract class PremiumViewModel extends BaseViewModel {

    public final WatchProgressAdapter packageRepository;
    public final UserEventTracker analyticsHelper;

    // --- Flows ---

    public final MutableStateFlow baseStateFlow;
    public final StateFlow baseState;

    public final MutableStateFlow isLoggedInFlow;
    public final StateFlow isLoggedInState;

    public final StateFlow packageState;

    // --- Current content ---

    public String contentId = "";

    // The locale of the session flow, which SetQueryAction keeps; the detail loads ask in it.
    public String language = "";

    public final WatchProgressAdapter detailsRepository;

    // --- Constructor and init ---

    public PremiumViewModel(
            android.support.v4.media.session.m_2 sessionSource,
            WatchProgressAdapter detailsRepository,
            AccountUseCase accountUseCase,
            WatchProgressAdapter packageRepository,
            UserEventTracker localAnalyticsDataSourceHelper,
            PreferencesRepository preferencesRepository) {

        // The WatchProgressAdapter passed in is stored as the DetailsSource used by subclasses.
        this.detailsRepository = detailsRepository;
        this.packageRepository = packageRepository;
        this.analyticsHelper = localAnalyticsDataSourceHelper;

        // Login state starts as LOGGED_OUT. baseState wraps this same flow.
        baseStateFlow = dd.j_2.B(BaseDetailsViewState.LOGGED_OUT);
        baseState = FlowKt.asStateFlow(baseStateFlow);

        // This flow holds ActionsViewState values and starts from the empty action list.
        isLoggedInFlow = dd.j_2.B(ActionsViewState.EMPTY);
        isLoggedInState = FlowKt.asStateFlow(isLoggedInFlow);

        CoroutineScope scope = ld.b_2.M(this);
        SharingStarted zeroArgFactory = vc.d_2.f;
        // The stored package type is read once here and given as the starting value next to
        // packageTypeFlow.
        PackageType type = preferencesRepository.getPackageType();
        packageState = ud.a.N0(preferencesRepository.getPackageTypeFlow(), scope, zeroArgFactory, type);


        // Handle each value of the session flow (m_2.c already gives the locale code that IndexedFlow's case 0
        // maps the preferences to)
        ud.a.q0(
                ud.a.t0(
                        (Flow) sessionSource.c,
                        new SetQueryAction(this, null)
                ),
                ld.b_2.M(this)
        );

        // Follow local data updates of the account data source

        Flow localDataUpdateFlow = accountUseCase.invoke();
        // Collection is tied to this view model's scope, like the session collection above.
        ud.a.q0(new CollectFlowLambda(5, localDataUpdateFlow, this), ld.b_2.M(this));
    }

    /**
     * Decides what to do with an asset from the two package types. Free user with premium content:
     * an analytics event is posted and nothing is launched. Paying user: StartWatchEventAction is
     * launched. Free user with free content: nothing happens.
     */
    public final void handleContentAccess(PackageType userPackageType, PremiumContentType premiumContentType, MediaAsset content) {
        Intrinsics.checkNotNullParameter(userPackageType, "userPackageType");
        Intrinsics.checkNotNullParameter(premiumContentType, "premiumContentType");
        Intrinsics.checkNotNullParameter(content, "content");
        // Checks the content first, so a free user is stopped only on content that is not free.
        if (!premiumContentType.isFree() && userPackageType.isFree()) {
            AnalyticsHub.getEventBus().track(new TrackAssetLambda(content, 0));
        } else if (!userPackageType.isFree()) {
            th.a.U0(
                    ld.b_2.M(this),
                    null,
                    0,
                    new StartWatchEventAction(
                            this,
                            userPackageType,
                            premiumContentType,
                            content,
                            null
                    ),
                    3
            );
        }
    }

    /** Launches PlayAssetAction for the given asset in the view model scope: it marks the asset a favourite or not. */
    public final void setFavorite(MediaAsset asset, boolean isFavorite) {
        th.a.U0(ld.b_2.M(this), null, 0, new PlayAssetAction(this, asset, isFavorite, null), 3);
    }
}
