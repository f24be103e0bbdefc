/*
 * Renders the movie details screen with Compose in two layers. MovieDetailsRoute turns the view
 * model's flows into State values, builds the event callbacks, starts the effects and reads the
 * current MovieDetailViewState. MovieDetailContentComposable takes that plain data, turns the
 * Movie into display strings and a banner image, and passes everything to
 * DetailsComposables.DetailsContent. Both functions wrap their body in a restart group. When
 * Compose asks for a restart, a lambda replays the call with the same arguments and change masks.
 */
package app.movie.tabs;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app1001.common.domain.model.Image;
import app1001.common.domain.model.Movie;
import app1001.common.domain.model.cms.Container;
import app1001.common.domain.model.subscription.PackageType;
import app1001.common.domain.model.subscription.PremiumContentType;


import details.DetailsComposables;
import details.DetailsEffects;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.selects.ComposeHelpers;

import app.flow2.ActionsViewState;

import kotlinx.coroutines.flow.StateFlow;

import images.FindImageKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.movie.detail.MovieDetailViewModel;
import app.movie.detail.MovieDetailViewState;

import app.actions.NavigationActionHandler;

import app.movie.ui.MovieSectionContent;

import ui.i0_2;


import androidx.compose.runtime.Composer;
import w0.a0_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class MovieDetailsScreens {

    public static final void MovieDetailContentComposable(Map colorsMap, Movie movie, boolean loading, boolean error,
            List productFilters, List containerList, boolean isProductSelectionAvailable,
            Function0 onPlaybackCTAClicked, Function0 onRetryClicked, boolean isDownloadDialogVisible,
            Function1 onAction, Function1 onRecommendationItemClick, Function0 onNavUp,
            Function0 handleRestrictedContent, PackageType userSubscriptionType, Function3 onContentProviderClick,
            StateFlow castStateFlow, Composer composer, int changed, int changed1) {
        Composer impl = composer;
        // This must stay paired with endRestartGroup below. Anything read between the two calls
        // belongs to this group's recomposition scope.
        impl.startRestartGroup(674585163);
        Image image = FindImageKt.findImage(movie.getImages(), Image.Type.Banner);
        float watchedProgress = movie.getWatchedProgress();
        String title = movie.getTitle();
        // Movie's stability value is read once here and placed into the third flag argument at bit
        // 15.
        int movieStable = Movie.$stable;
        String duration = DetailsComposables.getDuration(movie, impl);
        String description = movie.getDescription();
        String genre = DetailsComposables.getGenre(movie, impl);
        String year = DetailsComposables.getYear(movie, impl);
        String country = movie.getCountry();
        String rating = DetailsComposables.getRating(movie, impl);
        String contentType = DetailsComposables.getContentType(movie, impl);
        PremiumContentType premiumContentType = movie.getPremiumContentType();
        // The section body becomes a keyed composable lambda over MovieSectionContent.
        // DetailsContent can then place it without knowing about recommendations, containers or
        // subscriptions.
        e1.b_2 sectionContent = e1.c_2.c(1907410597, new MovieSectionContent(movie, isProductSelectionAvailable,
                containerList, loading, onRecommendationItemClick, userSubscriptionType, onAction), impl);
        // DetailsContent lists its parameters in a different order, so each caller slot's change
        // bits are shifted to the target slot. For example, error is slot 3 here (bits 0x1c00) and
        // slot 4 there, so changed << 3 & 0xe000 moves it.
        int shiftedChanged1 = changed1 >> 6;
        int shiftedChanged = changed >> 15;
        // Stability and change bits forwarded to the nested composable.
        DetailsComposables.DetailsContent(onNavUp, handleRestrictedContent, onPlaybackCTAClicked, onRetryClicked,
                error, loading, isDownloadDialogVisible, colorsMap, image, watchedProgress, null, title, duration,
                productFilters, onAction, description, genre, year, country, rating, contentType, sectionContent,
                premiumContentType, onContentProviderClick, userSubscriptionType, movie, castStateFlow, impl,
                shiftedChanged1 & 0xe | 0x1000000 | shiftedChanged1 & 0x70 | shiftedChanged & 0x380
                | shiftedChanged & 0x1c00 | changed << 3 & 0xe000 | changed << 9 & 0x70000
                | 0x380000 & changed >> 9 | Image.$stable << 24, changed1 << 12 & 0xe000 | 0x1000,
                shiftedChanged1 & 0x1c00 | (PremiumContentType.$stable << 6 | 0x200030) | PackageType.$stable << 12
                | changed1 & 0xe000 | movieStable << 15 | changed << 12 & 0x70000, 1024);
        // If this is null, no restart lambda is registered and only the parent can redraw this
        // content.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The lambda captures every argument, including both change masks, so a restart
            // rebuilds the same call.
            scope.updateScope(new MovieDetailContentRestartLambda(colorsMap, movie, loading, error, productFilters,
                    containerList, isProductSelectionAvailable, onPlaybackCTAClicked, onRetryClicked,
                    isDownloadDialogVisible, onAction, onRecommendationItemClick, onNavUp, handleRestrictedContent,
                    userSubscriptionType, onContentProviderClick, castStateFlow, changed, changed1));
        }
    }

    public static final void MovieDetailsRoute(MovieDetailViewModel viewModel, Function0 onNavUp,
            Function1 onRecommendationItemClick, Function1 openPlayer, Function0 goToSubscribeScreen,
            boolean isProductSelectionAvailable, Function1 handleContentProviderClick, Function0 proceedToLogin,
            Function0 handleRestrictedContent, PackageType userSubscriptionType, StateFlow castStateFlow,
            Composer composer, int changed, int changed1) {
        Composer impl = composer;
        impl.startRestartGroup(-731456420);
        // The remembered slot is compared with the vc.d_2.x sentinel. Only on first composition is
        // a holder built from the composition scope. In every case the coroutine scope is taken
        // from field a of the a0_2 holder.
        Object rememberedScope = impl.rememberedValue();
        Object empty = vc.d_2.x;
        CoroutineScope coroutineScope = ((a0_2) (rememberedScope == empty
                ? kp.b_2.t(DetailsEffects.compositionScope(impl), impl) : rememberedScope)).a;
        // Each getValue on this State further down subscribes this restart group to view-state
        // changes.
        State viewState = i0_2.Q(viewModel.getViewState(), impl);
        // A new reference is made on every composition. Each handler below is rebuilt whenever
        // impl.changed reports this reference as different from the one stored last time.
        EventProcessorReference eventProcessorReference = new EventProcessorReference(viewModel);
        State feedbackState = i0_2.Q(viewModel.isLoggedInState, impl);
        Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // This is the remember pattern used by each replace group here: keep the stored value
        // unless the key changed or the slot still holds the sentinel.
        impl.startReplaceGroup(-1806678200);
        boolean processorChanged = impl.changed(eventProcessorReference);
        Object subscriptionEffect = impl.rememberedValue();
        if (processorChanged || subscriptionEffect == empty) {
            subscriptionEffect = new SubscriptionTypeEffect(eventProcessorReference, null);
            impl.updateRememberedValue(subscriptionEffect);
        }
        Function2 subscriptionBlock = (Function2) subscriptionEffect;
        impl.endReplaceGroup();
        int packageTypeStable = PackageType.$stable;
        // The subscription effect is keyed on userSubscriptionType, so it restarts when the
        // subscription type changes.
        DetailsEffects.launchedEffect(userSubscriptionType, subscriptionBlock, impl);
        // page is dereferenced without a check, so a state whose page is null would throw here.
        Map<String, Integer> colorsMap = ((MovieDetailViewState) viewState.getValue()).page.getColorsMap();
        Movie movie = ((MovieDetailViewState) viewState.getValue()).movie;
        boolean isLoading = ((MovieDetailViewState) viewState.getValue()).isLoading;
        boolean isError = ((MovieDetailViewState) viewState.getValue()).isError;
        // The product filters come from the actions list of the logged-in state, not from
        // viewState.
        List productFilters = ((ActionsViewState) feedbackState.getValue()).actions;
        List<Container> containerList = ((MovieDetailViewState) viewState.getValue()).page.getContainerList();
        // This callback is not remembered. A new MovieActionHandler is wrapped with the remembered
        // coroutine scope on every composition.
        Function1 onAction = ComposeHelpers.wrapAction(coroutineScope,
                new MovieActionHandler(eventProcessorReference, userSubscriptionType, goToSubscribeScreen,
                        openPlayer, context, handleContentProviderClick, proceedToLogin, handleRestrictedContent,
                        viewModel, viewState));
        boolean isDownloadDialogVisible = ((MovieDetailViewState) viewState.getValue()).isDownloadOverMobileDataDialogVisible;
        // This handler is also created on every composition, with only the view model captured.
        ContentProviderClickHandler onContentProviderClick = new ContentProviderClickHandler(viewModel);
        impl.startReplaceGroup(-1806579549);
        boolean playbackChanged = impl.changed(eventProcessorReference);
        Object playbackAction = impl.rememberedValue();
        if (playbackChanged || playbackAction == empty) {
            // The three NavigationActionHandler groups differ only in the integer passed with the
            // shared reference.
            playbackAction = new NavigationActionHandler(eventProcessorReference, 21);
            impl.updateRememberedValue(playbackAction);
        }
        Function0 onPlaybackCTAClicked = (Function0) playbackAction;
        impl.endReplaceGroup();
        impl.startReplaceGroup(-1806586134);
        boolean retryChanged = impl.changed(eventProcessorReference);
        Object retryAction = impl.rememberedValue();
        if (retryChanged || retryAction == empty) {
            retryAction = new NavigationActionHandler(eventProcessorReference, 22);
            impl.updateRememberedValue(retryAction);
        }
        Function0 onRetryClicked = (Function0) retryAction;
        impl.endReplaceGroup();
        impl.startReplaceGroup(-1806600141);
        // The two bits of onRecommendationItemClick's slot (0x180) decide whether the composer is
        // asked at all. With bits 0x100, 0x100 ^ 0x180 = 0x80 is at most 256, but 0x100 & 0x180 ==
        // 256, so clickChanged = 1 without a call. With 0x180, the xor is 0 and the second test
        // passes, so the result is 0. With 0, the xor is 0x180, which is above 256, so
        // impl.changed decides.
        int clickChanged;
        if (((changed & 0x380 ^ 0x180) <= 256 || !impl.changed(onRecommendationItemClick))
                && (changed & 0x180) != 256) {
            clickChanged = 0;
        } else {
            clickChanged = 1;
        }
        Object recommendationAction = impl.rememberedValue();
        if (clickChanged != 0 || recommendationAction == empty) {
            recommendationAction = onRecommendationItemClick;
            impl.updateRememberedValue(recommendationAction);
        }
        Function1 onRecommendationClick = (Function1) recommendationAction;
        impl.endReplaceGroup();
        impl.startReplaceGroup(-1806589412);
        boolean restrictedChanged = impl.changed(eventProcessorReference);
        Object restrictedAction = impl.rememberedValue();
        if (restrictedChanged || restrictedAction == empty) {
            restrictedAction = new NavigationActionHandler(eventProcessorReference, 23);
            impl.updateRememberedValue(restrictedAction);
        }
        Function0 onRestrictedContent = (Function0) restrictedAction;
        impl.endReplaceGroup();
        // Movie stability sits beside constant bits. shiftedChanged & 0x380000 moves
        // isProductSelectionAvailable from route slot 5 (0x70000) to content slot 6.
        int movieFlags = Movie.$stable << 3 | 0x48008;
        // In the second mask the same shift moves onNavUp from 0x70 to 0x380, which is content
        // slot 12. changed >> 15 & 0xe000 moves userSubscriptionType from route slot 9
        // (0x70000000) to content slot 14.
        int shiftedChanged = changed << 3;
        MovieDetailContentComposable(colorsMap, movie, isLoading, isError, productFilters, containerList,
                isProductSelectionAvailable, onPlaybackCTAClicked, onRetryClicked, isDownloadDialogVisible, onAction,
                onRecommendationClick, onNavUp, onRestrictedContent, userSubscriptionType, onContentProviderClick,
                castStateFlow, impl, movieFlags | 0x380000 & shiftedChanged,
                0x200000 | shiftedChanged & 0x380 | packageTypeStable << 12 | changed >> 15 & 0xe000);
        // This effect restarts whenever isError, isLoading or movie changes. A change in any of
        // the three reruns MovieStateEffect with the view model, the player callback and the live
        // state.
        DetailsEffects.launchedEffectOnKeys(((MovieDetailViewState) viewState.getValue()).isError,
                ((MovieDetailViewState) viewState.getValue()).isLoading,
                ((MovieDetailViewState) viewState.getValue()).movie,
                new MovieStateEffect(viewModel, openPlayer, viewState, null), impl);
        // The route's restart lambda captures its own arguments and masks, so a restart re-reads
        // the view model state from scratch.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MovieDetailsRouteRestartLambda(viewModel, onNavUp, onRecommendationItemClick, openPlayer,
                    goToSubscribeScreen, isProductSelectionAvailable, handleContentProviderClick, proceedToLogin,
                    handleRestrictedContent, userSubscriptionType, castStateFlow, changed, changed1, 0));
        }
    }
}
