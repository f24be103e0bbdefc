/*
 * Builds the show details screen in Jetpack Compose. ContentDetailsRoute collects the view model's
 * view state and action list into Compose state, builds the click, refresh and season callbacks,
 * and passes plain values to ContentDetailsContent. ContentDetailsContent picks the backdrop image
 * and text lines from the Show and lays them out through DetailsComposables.ContentDetailsLayout,
 * with a ShowDetailContent body. The route also hands error, loading, show and latest watched
 * episode to an effect that runs AutoPlayEpisode, and shows a loading indicator while the state is
 * loading. Each function opens a restart group and, on closing it, registers a lambda with the
 * same arguments so Compose can rerun that function alone.
 */
package app.contentdetail.ui2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app1001.common.domain.model.Image;
import app1001.common.domain.model.Season;
import app1001.common.domain.model.Show;
import app1001.common.domain.model.cms.Container;
import app1001.common.domain.model.subscription.PackageType;
import app1001.common.domain.model.subscription.PremiumContentType;

import app.compose.screens.TaggedBlockAdapter;

import app.actions.EventForwarder;
import app.actions.NavigationActionHandler;

import detailactions.ActionsState;

import events.ShowDetailEventHandler;

import app.flow.internal.ReadableState;

import handlers.ContentDetailsArgs;

import helpers.FourSlotValue;

import images.ImageSelector;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import lambdas.ComposableBlock;
import lambdas.ComposableLambdaFactory;

import app.movie.tabs.DispatchComposable;

import scopes.StateRemember;

import app.show.detail.ShowDetailViewModel;
import app.show.detail.ShowDetailViewState;

import ui.FlowStateCollector;

import uikit.DetailsComposables;
import uikit.IntMath;

public abstract class ContentDetailsScreenKt {

    /**
     * Reads no state of its own: every value and callback arrives as an argument. changed,
     * changed1 and changed2 carry three change-flag bits per parameter from the caller, and
     * defaults marks the parameters left to their default; both are re-packed below for the layout
     * call.
     */
    public static final void ContentDetailsContent(Map themeMap, Show show, Season selectedSeason, boolean isError,

            boolean showTrailerWithingMoreTab, boolean isLoading, boolean isDownloadOverMobileDataDialogVisible,
            List buttonActions, boolean isFeatureEnabled,

            List recommendationsContainers, Function1 onClickEpisodePlay, Function0 updateDownloadOnMobileData,
            Function0 onDismissDownloadDialog, Function1 onClickAction,

            Function1 onSeasonSelected, Function1 onRecommendationsClick, Function0 onBackPressed,
            Function0 onShowPageRefresh,

            PackageType userSubscriptionType, List tabs, Function3 logWatchingEvent,

            ReadableState castStateFlow, Composer composer, int changed, int changed1,

            int changed2, int defaults) {
        Intrinsics.checkNotNullParameter(themeMap, "themeMap");
        Intrinsics.checkNotNullParameter(show, "show");
        Intrinsics.checkNotNullParameter(selectedSeason, "selectedSeason");
        Intrinsics.checkNotNullParameter(buttonActions, "buttonActions");
        Intrinsics.checkNotNullParameter(recommendationsContainers, "recommendationsContainers");
        Intrinsics.checkNotNullParameter(onClickEpisodePlay, "onClickEpisodePlay");
        Intrinsics.checkNotNullParameter(updateDownloadOnMobileData, "updateDownloadOnMobileData");
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Intrinsics.checkNotNullParameter(onSeasonSelected, "onSeasonSelected");
        Intrinsics.checkNotNullParameter(onRecommendationsClick, "onRecommendationsClick");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(onShowPageRefresh, "onShowPageRefresh");
        Intrinsics.checkNotNullParameter(userSubscriptionType, "userSubscriptionType");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(logWatchingEvent, "logWatchingEvent");
        Intrinsics.checkNotNullParameter(castStateFlow, "castStateFlow");
        // The cast throws ClassCastException if a Composer other than ComposerImpl is passed.
        ComposerImpl composerImpl = (ComposerImpl) composer;

        // Opens the restart group that endRestartGroup closes below; the number is the group key
        // that identifies this group in the slot table.
        composerImpl.startRestartGroup(572923334);
        Function0 dismissAction;
        // Bit 12 of the defaults mask means the dismiss callback was not supplied.
        if ((defaults & 4096) != 0) {
            // ContentDetailsRoute passes null for this callback with defaults 4096, so on that
            // path the dismiss action is EmptyAction.INSTANCE.
            dismissAction = EmptyAction.INSTANCE;
        } else {
            dismissAction = onDismissDownloadDialog;
        }
        // Picks the BackdropClean image from the show's images; the result goes to the layout as
        // its image argument.
        Image image = ImageSelector.findByType(show.getImages(), Image.Type.BackdropClean);
        String title = show.getTitle();

        // The stability markers of Show, Image, PremiumContentType and PackageType are shifted
        // into the flag words below, each into the slot of the matching layout parameter.
        int showStability = Show.$stable;

        // These text helpers take the composer, so they run inside this group and are evaluated
        // again whenever it recomposes.
        String subtitle = DetailsComposables.subtitleText(show, composerImpl);
        String description = show.getDescription();
        String genres = DetailsComposables.genresText(show, composerImpl);

        String castLine = DetailsComposables.castText(show, composerImpl);
        String country = show.getCountry();
        String creators = DetailsComposables.creatorsText(show, composerImpl);
        String rating = DetailsComposables.ratingText(show, composerImpl);

        PremiumContentType premiumContentType = show.getPremiumContentType();

        // Wraps ShowDetailContent as the composable body handed to the layout; it captures the
        // show, tabs, season, recommendations and callbacks directly.
        ComposableBlock content = ComposableLambdaFactory.create(1079764256,
                new ShowDetailContent(show, tabs, isFeatureEnabled, showTrailerWithingMoreTab,
                        recommendationsContainers, selectedSeason, isLoading, onSeasonSelected,
                        onRecommendationsClick, onClickEpisodePlay, userSubscriptionType, onClickAction),
                composerImpl);
        // Moves the caller's flags from changed1 into the layout's slots. For example,
        // onBackPressed (parameter 16) has its flags at bits 19–21 of changed1; shifting right by
        // 18 puts them at bits 1–3 (mask 0xe), the slot of the layout's first parameter, and
        // onShowPageRefresh lands in mask 0x70 the same way.
        int highBits = changed1 >> 18;
        // Shifting left by 3 moves parameter 11, updateDownloadOnMobileData, from bits 4–6 to bits
        // 7–9 (mask 0x380), and parameter 12, the dismiss action, from bits 7–9 to bits 10–12
        // (mask 0x1c00), matching their third and fourth places in the layout call.
        int lowBits = changed1 << 3;

        int imageStability = Image.$stable;

        // Passes 0.0F and null as fixed arguments; the four trailing ints are packed flag words,
        // so reordering any argument here means recomputing every mask.
        DetailsComposables.ContentDetailsLayout(onBackPressed, onShowPageRefresh, updateDownloadOnMobileData,
                dismissAction, isError, isLoading, isDownloadOverMobileDataDialogVisible, themeMap, image, 0.0F, null,
                title, subtitle, buttonActions, onClickAction,
                description, genres, castLine, country, creators, rating, content,
                premiumContentType, logWatchingEvent, userSubscriptionType, show, castStateFlow, composerImpl,

                highBits & 0x70 | (highBits & 0xe | 0x31000000) | lowBits & 0x380 | lowBits & 0x1c00
                        | changed << 3 & 0xe000 | changed & 0x70000 | changed & 0x380000 | imageStability << 24,
                lowBits & 0xe000 | 0x1000,
                PremiumContentType.$stable << 6 | 0x200030
                        | changed2 << 9 & 0x1c00 | PackageType.$stable << 12 | changed1 >> 12 & 0xe000
                        | showStability << 15 | changed << 12 & 0x70000,
                1024);
        // endRestartGroup returns null when the group cannot be restarted on its own, and then no
        // restart lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures dismissAction already resolved, plus the original flag
            // words and defaults, so a rerun repeats the same call.
            scope.updateScope(new ShowDetailScreen(themeMap, show, selectedSeason, isError, showTrailerWithingMoreTab,
                    isLoading, isDownloadOverMobileDataDialogVisible, buttonActions, isFeatureEnabled,
                    recommendationsContainers, onClickEpisodePlay, updateDownloadOnMobileData, dismissAction,
                    onClickAction, onSeasonSelected, onRecommendationsClick, onBackPressed, onShowPageRefresh,
                    userSubscriptionType, tabs, logWatchingEvent, castStateFlow, changed, changed1, changed2,
                    defaults));
        }
    }


    /**
     * Turns the view model's flows into Compose state and builds the callbacks that
     * ContentDetailsContent needs. changed and changed1 are the caller's flag words; the bits for
     * onRecommendationItemClick decide whether its adapter is rebuilt.
     */
    public static final void ContentDetailsRoute(ShowDetailViewModel viewModel, Function0 onNavUp,
            Function1 onRecommendationItemClick, Function1 openPlayer,
            Function0 goToSubscribeScreen, boolean isFeatureEnabled, Function1 handleContentProviderClick,
            Function0 proceedToLogin,
            Function0 handleRestrictedContent, PackageType userSubscriptionType, ReadableState castStateFlow,
            Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;


        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onNavUp, "onNavUp");
        Intrinsics.checkNotNullParameter(onRecommendationItemClick, "onRecommendationItemClick");
        Intrinsics.checkNotNullParameter(openPlayer, "openPlayer");
        Intrinsics.checkNotNullParameter(goToSubscribeScreen, "goToSubscribeScreen");
        Intrinsics.checkNotNullParameter(handleContentProviderClick, "handleContentProviderClick");
        Intrinsics.checkNotNullParameter(proceedToLogin, "proceedToLogin");
        Intrinsics.checkNotNullParameter(handleRestrictedContent, "handleRestrictedContent");
        Intrinsics.checkNotNullParameter(userSubscriptionType, "userSubscriptionType");
        Intrinsics.checkNotNullParameter(castStateFlow, "castStateFlow");
        composerImpl.startRestartGroup(93903660);
        // Looks up the scope holder in the slot table; when the slot is empty, a holder is created
        // from the current composition context, and its coroutine scope drives the action handler
        // built below.
        Object L = composerImpl.rememberedValue();
        if (L == Composer.Companion.getEmpty()) {
            L = StateRemember.createScopeHolder(IntMath.compositionContext(composerImpl), composerImpl);
        }
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) L).getCoroutineScope();


        // Because the view state is collected into MutableState, every getUiState read below
        // subscribes this group, so a new view state recomposes the route.
        MutableState showDetailViewState = FlowStateCollector.collectState(viewModel.getViewState(), composerImpl);

        // A new reference to the view model is made on each run; the remembered callbacks below
        // are keyed on it through composer.changed.
        ProcessEventRef processEventRef = new ProcessEventRef(viewModel);


        // Button actions come from a separate flow, so they update independently of the main view
        // state.
        State actionsState = FlowStateCollector.collectState(viewModel.actionsFlow, composerImpl);
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The episode-play handler bundles the subscription type, the subscribe, provider,
        // restriction and player callbacks, and the view state.
        ContentDetailsArgs onClickEpisodePlay = new ContentDetailsArgs(userSubscriptionType,
                goToSubscribeScreen, handleContentProviderClick, handleRestrictedContent, openPlayer,
                showDetailViewState, 2);
        // Values are read from the current view state one by one and passed down as plain
        // arguments, so ContentDetailsContent never reads the state object itself.
        Map<String, Integer> colorsMap = (getUiState(showDetailViewState)).getPage().getColorsMap();
        Show show = (getUiState(showDetailViewState)).getShow();
        List tabs = (getUiState(showDetailViewState)).getTabs();
        Season selectedSeason = (getUiState(showDetailViewState)).getSelectedSeason();
        List buttonActions = ((ActionsState) actionsState.getValue()).actions;
        boolean isError = (getUiState(showDetailViewState)).isError();
        boolean showTrailerWithingMoreTab = (getUiState(showDetailViewState)).getShowTrailerWithingMoreTab();
        boolean isLoading = getUiState(showDetailViewState).isLoading();
        List<Container> containerList = (getUiState(showDetailViewState)).getPage().getContainerList();
        boolean isDownloadOverMobileDataDialogVisible = getUiState(showDetailViewState)
                .isDownloadOverMobileDataDialogVisible();

        // Action clicks go through FourSlotValue.actionHandler with the coroutine scope from
        // above; ShowActionHandler receives the navigation callbacks, the context, the view state
        // and the view model.
        ShowDetailEventHandler onClickAction = FourSlotValue.actionHandler(coroutineScope,
                new ShowActionHandler(processEventRef,
                        openPlayer, context, handleContentProviderClick, goToSubscribeScreen,
                        proceedToLogin, handleRestrictedContent, showDetailViewState,
                        viewModel));
        // Wraps the view model and is passed on as the three-argument logWatchingEvent callback.
        LogFirstStartWatchRef logFirstStartWatchRef = new LogFirstStartWatchRef(viewModel);

        // Each replace group below holds one remembered callback. It is reused while its key is
        // reported unchanged; on first composition, or when the key differs, it is rebuilt and
        // stored with updateRememberedValue.
        composerImpl.startReplaceGroup(119204870);


        boolean changedInstance = composerImpl.changed(processEventRef);


        Object L2 = composerImpl.rememberedValue();
        if (changedInstance || L2 == Composer.Companion.getEmpty()) {
            Object navigationActionHandler = new NavigationActionHandler(processEventRef, 25);
            composerImpl.updateRememberedValue(navigationActionHandler);
            L2 = navigationActionHandler;
        }
        Function0 updateDownloadOnMobileData = (Function0) L2;

        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(119267610);

        boolean changedInstance22 = composerImpl.changed(processEventRef);


        Object L22 = composerImpl.rememberedValue();
        if (changedInstance22 || L22 == Composer.Companion.getEmpty()) {
            Object eventForwarder = new EventForwarder(processEventRef, 6);
            composerImpl.updateRememberedValue(eventForwarder);
            L22 = eventForwarder;
        }
        Function1 onSeasonSelected = (Function1) L22;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(119270551);
        // Reads the caller's flag bits for onRecommendationItemClick (mask 0x380). If those bits
        // are all zero, 0 ^ 0x180 = 384 exceeds 256, so the composer compares the instance itself.
        // If they equal 0x100, the second test forces a rebuild without that comparison.
        boolean clickChanged = (changed & 0x380 ^ 0x180) > 256 && composerImpl.changed(onRecommendationItemClick)
                || (changed & 0x180) == 256;


        Object rememberedValue222 = composerImpl.rememberedValue();
        if (clickChanged || rememberedValue222 == Composer.Companion.getEmpty()) {
            Object taggedBlockAdapter = new TaggedBlockAdapter(19, onRecommendationItemClick);
            composerImpl.updateRememberedValue(taggedBlockAdapter);
            rememberedValue222 = taggedBlockAdapter;
        }
        Function1 onRecommendationsClick = (Function1) rememberedValue222;


        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(119281033);
        boolean changedInstance222 = composerImpl.changed(processEventRef);


        Object L23 = composerImpl.rememberedValue();
        if (changedInstance222 || L23 == Composer.Companion.getEmpty()) {
            // The refresh callback is built like the mobile-data callback above, but with a
            // different second argument.
            Object navigationActionHandler2 = new NavigationActionHandler(processEventRef, 26);
            composerImpl.updateRememberedValue(navigationActionHandler2);
            L23 = navigationActionHandler2;
        }
        Function0 onShowPageRefresh = (Function0) L23;
        composerImpl.endReplaceGroup();

        // Passing null with defaults 4096 leaves the dismiss callback to ContentDetailsContent's
        // fallback; the flag words move this function's bits into the slots of the matching
        // content parameters.
        ContentDetailsContent(colorsMap, show, selectedSeason, isError, showTrailerWithingMoreTab, isLoading,
                isDownloadOverMobileDataDialogVisible,
                buttonActions, isFeatureEnabled, containerList, onClickEpisodePlay, updateDownloadOnMobileData,
                null, onClickAction, onSeasonSelected, onRecommendationsClick,
                onNavUp, onShowPageRefresh, userSubscriptionType,
                tabs, logFirstStartWatchRef, castStateFlow,
                composerImpl,
                Show.$stable << 3 | 0x41000008 | Season.$stable << 6 | changed << 9 & 0xe000000,
                changed << 15 & 0x380000 | 0x40000000 | PackageType.$stable << 24 | changed >> 3 & 0xe000000,
                64, 4096);
        // isError, isLoading, show and the latest watched episode are handed to launchEffect
        // together with AutoPlayEpisode, which receives the view model, openPlayer and the view
        // state.
        IntMath.launchEffect(new Object[]{getUiState(showDetailViewState).isError(),
                getUiState(showDetailViewState).isLoading(),
                getUiState(showDetailViewState).getShow(),
                        getUiState(showDetailViewState).getLatestWatchedEpisode()},
                new AutoPlayEpisode(viewModel, openPlayer, showDetailViewState, null), composerImpl);
        // The loading indicator is emitted after the content, as an addition to it rather than a
        // replacement, while the view state reports loading.
        if (getUiState(showDetailViewState).isLoading()) {
            FourSlotValue.loadingIndicator(false, composerImpl, 0, 1);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls the route again with the same arguments and flag words.
            scope.updateScope(new DispatchComposable(viewModel, onNavUp, onRecommendationItemClick, openPlayer,
                    goToSubscribeScreen, isFeatureEnabled, handleContentProviderClick, proceedToLogin,
                    handleRestrictedContent, userSubscriptionType, castStateFlow, changed, changed1, 2));
        }
    }

    /**
     * Casts the state's current value; reading it during composition subscribes the caller to that
     * state, and a value of any other type throws ClassCastException.
     */
    public static final ShowDetailViewState getUiState(State state) {


        return (ShowDetailViewState) state.getValue();
    }
}
