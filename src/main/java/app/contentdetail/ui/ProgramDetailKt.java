/*
 * Shows the details page for one program in Jetpack Compose. ProgramDetailRoute turns the view
 * model's state flows into Compose State and remembers an event-sink coroutine and a navigation
 * handler. It then reads colours, channel, program, loading and error flags, containers and
 * actions from the current state values. It passes these to ProgramDetailContent with the caller's
 * callbacks. ProgramDetailContent derives the backdrop image, live progress, time range and text
 * rows from the program and hands everything to DetailsComposables.DetailsLayout. Both functions
 * register a restart lambda that holds all their arguments, so Compose can run either one again on
 * its own.
 */
package app.contentdetail.ui;

import ai.Intrinsics;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.NavigationActionHandler;
import app.flow2.ActionsViewState;
import app.programdetails.ProgramDetailsViewModel;
import app.programdetails.ProgramDetailsViewState;

import app1001.common.domain.model.Channel;
import app1001.common.domain.model.Image;
import app1001.common.domain.model.Program;
import app1001.common.domain.model.cms.Container;
import app1001.common.domain.model.subscription.PackageType;
import app1001.common.domain.model.subscription.PremiumContentType;

import dd.DetailsComposables;
import images.ImageSelector;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;



import ui.i0_2;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;


import androidx.compose.runtime.Composer;
import w0.a0_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ProgramDetailKt {
    /**
     * When called from ProgramDetailRoute, z gets the loading flag, z2 the error flag and z3 the
     * route's own z; list holds the page containers and list2 the actions list. i and i22 are
     * Compose change-flag masks whose bits are moved into the masks for DetailsLayout.
     */
    public static final void ProgramDetailContent(
            Map colorsMap,
            Channel channel,
            Program program,
            boolean z,
            boolean z2,
            boolean z3,
            List list,
            List list2,
            Function1 function1,
            Function1 function12,
            Function0 function0,
            Function0 function02,
            PackageType packageType,
            Function3 function3,
            StateFlow readableState,
            Composer composer,
            int i,
            int i22) {
        Composer composerImpl = composer;
        // Every path through the body reaches the matching endRestartGroup below, which keeps the
        // group structure balanced for recomposition.
        composerImpl.startRestartGroup(-497689344);
        // The backdrop uses only the program's BackdropClean image, not the channel's artwork.
        Image image = ImageSelector.INSTANCE.select(program.getImages(), Image.Type.BackdropClean);

        float progress = program.getLiveProgress();
        String title = program.getTitle();
        // Locale.ROOT and the "H:mm" pattern give a 24-hour clock with no leading zero on the
        // hour, in the device's default time zone. For example, a start at five past nine in the
        // evening and an end at half past ten give "21:05 - 22:30".
        Format instance = new SimpleDateFormat("H:mm", Locale.ROOT);

        // Passing a Long works because a date format treats a Number as epoch milliseconds, so
        // getStartTime and getEndTime must be in milliseconds.
        String formatter = instance.format(Long.valueOf(program.getStartTime())) + " - "
                + instance.format(Long.valueOf(program.getEndTime()));
        Intrinsics.r(formatter, "toString(...)");
        // The description shown on this page is the channel's, not the program's.
        String description = channel.getDescription();
        int programStable = Program.$stable;
        String timeText = DetailsComposables.getTimeText(program, composerImpl);
        String genreText = DetailsComposables.getGenreText(program, composerImpl);
        String country = program.getCountry();
        String rating = DetailsComposables.getRatingText(program, composerImpl);
        String subtitle = DetailsComposables.getSubtitleText(program, composerImpl);
        PremiumContentType premiumContentType = program.getPremiumContentType();
        // The channel backdrop and the container list are built as separate objects and passed to
        // the layout as slots. The container list receives z3, list, z, function12 and
        // packageType.
        e1.b_2 channelBackdrop = e1.c_2.c(1785587715, new ChannelBackdrop(channel), composerImpl);
        ContainerListContent containerListComposable = new ContainerListContent(z3, list, z, function12, packageType);
        // The three fixed arguments (null, null, false) and the four trailing ints are in
        // positions that DetailsLayout expects. The masks combine shifted bits of i and i22 with
        // the $stable flags of Image, Program, PremiumContentType and PackageType, so reordering
        // arguments means recomputing them.
        DetailsComposables.DetailsLayout(function0, function02, null, null, z2, z, false,
                colorsMap, image, progress, channelBackdrop, title, formatter, list2, function1,
                description, timeText, genreText, country, rating, subtitle,
                e1.c_2.c(-685932454, containerListComposable, composerImpl), premiumContentType,
                function3, packageType, program, readableState, composerImpl,
                i22 & 14 | 16777216 | i22 & 112 | i & 57344 | i << 6 & 458752 | Image.$stable << 24,
                i >> 12 & 57344 | 4102,
                programStable << 15 | (PremiumContentType.$stable << 6 | 2097200 | i22 & 7168
                        | PackageType.$stable << 12 | i22 << 6 & 57344) | i << 9 & 458752,
                76);
        // A non-null scope means Compose may rerun this group alone. The restart object captures
        // every argument, including both masks, so it can call ProgramDetailContent again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgramDetailContentRestart(colorsMap, channel, program, z, z2, z3, list,
                    list2, function1, function12, function0, function02, packageType, function3,
                    readableState, i, i22));
        }
    }

    /**
     * The view model supplies all page data. The ten object arguments checked below are callbacks,
     * the subscription type and the cast state flow, and z is passed on unchanged as
     * ProgramDetailContent's z3.
     */
    public static final void ProgramDetailRoute(
            ProgramDetailsViewModel viewModel,
            Function0 onNavUp,
            Function1 onRecommendationItemClick,
            Function1 openPlayer,
            Function0 goToSubscribeScreen,
            Function1 handleContentProviderClick,
            boolean z,
            PackageType userSubscriptionType,
            Function0 proceedToLogin,
            Function0 handleRestrictedContent,
            StateFlow castStateFlow,
            Composer composer,
            int i,
            int i22) {
        Intrinsics.s(viewModel, "viewModel");
        Intrinsics.s(onNavUp, "onNavUp");
        Intrinsics.s(onRecommendationItemClick, "onRecommendationItemClick");
        Intrinsics.s(openPlayer, "openPlayer");
        Intrinsics.s(goToSubscribeScreen, "goToSubscribeScreen");
        Intrinsics.s(handleContentProviderClick, "handleContentProviderClick");
        Intrinsics.s(userSubscriptionType, "userSubscriptionType");
        Intrinsics.s(proceedToLogin, "proceedToLogin");
        Intrinsics.s(handleRestrictedContent, "handleRestrictedContent");
        Intrinsics.s(castStateFlow, "castStateFlow");

        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1339080996);
        Object obj = composerImpl.rememberedValue();
        // Each remember site below compares its slot against this marker; a slot equal to it has
        // not been filled in this composition yet.
        Object empty = vc.d_2.x;
        // coroutine scope remembered for this composition
        CoroutineScope coroutineScope = ((a0_2) (obj == empty
                ? kp.b_2.t(dd.j_2.c0(composerImpl), composerImpl) : obj)).a;
        // Each state.getValue() below reads the latest view state, so all fields come from
        // whatever value is current during this composition.
        State state = i0_2.Q(viewModel.getState(), composerImpl);
        ProcessEventRef eventSink = new ProcessEventRef(viewModel);
        State channelListState = i0_2.Q(viewModel.isLoggedInState, composerImpl);
        // The Android context is read from the composition so the action handler can use it.
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composerImpl.startReplaceGroup(559602241);
        // A new EventSinkCoroutine is stored when the composer reports that eventSink changed or
        // when the slot is still empty; otherwise the stored one is reused.
        boolean changed = composerImpl.changed(eventSink);
        Object obj2 = composerImpl.rememberedValue();
        if (changed || obj2 == empty) {
            obj2 = new EventSinkCoroutine(eventSink, null);
            composerImpl.updateRememberedValue(obj2);
        }
        Function2 function2 = (Function2) obj2;
        composerImpl.endReplaceGroup();
        int packageTypeStable = PackageType.$stable;
        dd.j_2.y(userSubscriptionType, function2, composerImpl);
        Map<String, Integer> colorsMap = ((ProgramDetailsViewState) state.getValue()).page.getColorsMap();
        Channel channel = ((ProgramDetailsViewState) state.getValue()).channel;
        Program program = ((ProgramDetailsViewState) state.getValue()).program;
        boolean isLoading = ((ProgramDetailsViewState) state.getValue()).isLoading;
        boolean isError = ((ProgramDetailsViewState) state.getValue()).isError;
        // This list is the actions list from the isLoggedInState value. It becomes
        // ProgramDetailContent's list2 and goes on to DetailsLayout.
        List channels = ((ActionsViewState) channelListState.getValue()).actions;
        // The page's buttons hand their actions to the handler.
        Function1 clickHandler = new ActionHandler(openPlayer, goToSubscribeScreen, context, handleContentProviderClick,
                        proceedToLogin, handleRestrictedContent, viewModel);
        List<Container> containerList = ((ProgramDetailsViewState) state.getValue()).page.getContainerList();
        // This wrapper around the view model becomes ProgramDetailContent's function3.
        FirstStartWatchEventRef itemClick = new FirstStartWatchEventRef(viewModel);
        composerImpl.startReplaceGroup(559658645);
        boolean changed2 = composerImpl.changed(eventSink);
        Object obj3 = composerImpl.rememberedValue();
        if (changed2 || obj3 == empty) {
            // The remembered handler forwards each navigation event into eventSink. It is rebuilt
            // under the same condition as the coroutine above, and ProgramDetailContent receives
            // it as function02.
            obj3 = new NavigationActionHandler(event -> { eventSink.invoke(event); return Unit.INSTANCE; }, 24);
            composerImpl.updateRememberedValue(obj3);
        }
        Function0 navigationAction = (Function0) obj3;
        composerImpl.endReplaceGroup();
        // i3 holds the fixed bits, including the $stable flags of Channel and Program. The bits of
        // i are shifted to match the positions of ProgramDetailContent's parameters.
        int i3 = Channel.$stable << 3 | 18874376 | Program.$stable << 6;
        int i4 = i >> 3;
        ProgramDetailContent(colorsMap, channel, program, isLoading, isError, z, containerList, channels,
                clickHandler, onRecommendationItemClick, onNavUp, navigationAction, userSubscriptionType,
                itemClick, castStateFlow, composerImpl, i3 | 458752 & i4 | i << 21 & 1879048192,
                i4 & 14 | 32768 | packageTypeStable << 6 | i >> 15 & 896);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On restart the route is called again with the same captured arguments and the new
            // composer, with the low bit of i set.
            scope.updateScope((c, f) -> {
                ProgramDetailRoute(viewModel, onNavUp, onRecommendationItemClick, openPlayer, goToSubscribeScreen,
                        handleContentProviderClick, z, userSubscriptionType, proceedToLogin, handleRestrictedContent,
                        castStateFlow, c, el.f0_2.c1(i | 1), el.f0_2.c1(i22));
                return Unit.INSTANCE;
            });
        }
    }
}
