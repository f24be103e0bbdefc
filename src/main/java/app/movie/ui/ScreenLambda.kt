/*
 * Bundles several Compose content lambdas into one three-argument function object, and the integer
 * kind picks which body runs: a top-bar row, a box with content plus an overlay, a date selector,
 * several route screens, and downloads or subscription-details content. invoke sends kinds 1, 4,
 * 5, 6, 8 and 10 to renderScreen, which treats the first argument as a navigation entry and reads
 * its arguments bundle. Kinds it does not handle itself go to renderContent, which treats the
 * first argument as padding values and the third as change flags. The three captured fields hold
 * whatever the chosen constructor stored, and each branch casts them to the type it expects, so a
 * kind paired with captured values of other types fails with a ClassCastException. Callbacks built
 * from captured values are stored through the composer and rebuilt only when an input reports a
 * change or the stored slot still holds the sentinel.
 */
package app.movie.ui

import actions.ViewModelAction
import analytics.ScreenTracking
import android.app.Activity
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.category.CategoryViewModel
import app.category.CategoryViewModelFactory
import app.category.CategoryViewModelProviderFactory
import app.channel.session.ProgramListViewState
import app.download.DownloadsViewState
import app.ui.DetailsComposables
import app.ui.ProgressIndicator
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.download.DownloadItemShow
import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.subscription.Subscription
import app1001.common.domain.model.subscription.SubscriptionPaymentMethod
import auth.AuthNavigation
import callbacks.ActivityComponent
import callbacks.EventCallback
import callbacks.SubscriptionStateCallback
import entrypoints.CategoryEntryPoint
import i1.Modifier
import kotlin.jvm.internal.Lambda
import logging.PaymentMethodMessage
import managesubscription.ManageSubscriptionActions
import managesubscription.ManageSubscriptionEventsCollector
import managesubscription.ManageSubscriptionState
import managesubscription.ManageSubscriptionViewModel
import navigation.NavigateAction
import phone.PhoneSubmitAction
import screens.ScreenComposables
import subscription.IspSubscriptionDetailsKt
import subscription.StoreSubscriptionDetailsKt
import subscription.SubscriptionDetailsViewModel
import subscription.SubscriptionViewState
import subscriptionui.ManageSubscriptionContent
import w0.Composer
import widgets.CommonWidgets
import w0.ext.*

/**
 * Holds several composable lambdas in one class; [kind] selects which body runs.
 */
class ScreenLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    // Chooses the branch taken in invoke, renderScreen and renderContent; the first constructor
    // fixes it at 2, and the other two take it from the caller.
    @JvmField
    val kind: Int

    // Meaning depends on kind: the modifier for kind 2, the title slot for kind 0, a state holder
    // for kind 7 and the subscription-details branch, and a callback for several screen kinds.
    @JvmField
    val captured2: Any?

    @JvmField
    val captured3: Any?

    @JvmField
    val captured1: Any?

    constructor(modifier: Modifier, content: Function3<*, *, *, *>, overlay: Function2<*, *, *>) : super(3) {
        // Kind 2 reads these back in invoke as modifier from captured2, content from captured3 and
        // overlay from captured1.
        kind = 2
        captured2 = modifier
        captured3 = content
        captured1 = overlay
    }

    // General constructor: every field is stored as given, and the kind decides later how each one
    // is cast.
    constructor(captured1: Any?, kind: Int, captured2: Any?, captured3: Any?) : super(3) {
        this.kind = kind
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }

    // Fields are stored out of parameter order: function goes to captured3, leadingContent to
    // captured1 and titleContent to captured2. This matches kind 0, which uses captured1 as a
    // nullable navigation icon, captured2 as the title and captured3 as the actions content.
    constructor(function: Function3<*, *, *, *>, leadingContent: ai.e_2<*>, titleContent: ai.e_2<*>, kind: Int) : super(3) {
        this.kind = kind
        captured3 = function
        captured1 = leadingContent
        captured2 = titleContent
    }

    // Handles kinds that reach invoke's fallback branch. Kind 3 draws downloads, kind 9 draws the
    // manage-subscription surface, and any other kind here draws subscription details chosen by
    // payment method. Each branch returns right after calling Q() when changed and 0x51 equals 16
    // and B() returns true.
    fun renderContent(paddingValues: b0.a1_2, composer: Composer, changed: Int) {
        // Sentinel compared by identity with the value L() returns; on a match, the branch builds
        // a fresh callback instead of reusing the value it read.
        val empty = vc.d_2.x
        when (kind) {
            3 -> {
                // Worked example: changed = 16 gives 16 and 0x51 = 16, so the B() check runs;
                // changed = 17 gives 17, so the body always draws.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val state = captured3 as w0.m3_2<*>
                val composerImpl = composer as w0.o_2
                // A non-empty selectedShowId switches from the downloads list to a single show's
                // details.
                if (DetailsComposables.downloadsStateOf(state).selectedShowId.isNotEmpty()) {
                    composerImpl.W(-672851924)
                    // first throws NoSuchElementException if no item carries the selected id, and
                    // the cast fails if the match is not a DownloadItemShow; state.value is read
                    // again for each field instead of being held in a local.
                    val show = (state.value as DownloadsViewState).items.first {
                        it.id == (state.value as DownloadsViewState).selectedShowId
                    } as DownloadItemShow
                    composerImpl.W(-1268629074)
                    val onEvent = captured1 as ui.g_2
                    val changedEvent = composerImpl.g(onEvent)
                    val rememberedBack = composerImpl.L()
                    // The stored value is reused unless g reports onEvent changed or the slot
                    // holds the sentinel; in that case, the result of kp.b_2.u(onEvent, 29,
                    // composerImpl) is used.
                    val onBack = (if (changedEvent || rememberedBack === empty) kp.b_2.u(onEvent, 29, composerImpl) else rememberedBack) as Function0<*>
                    // The boolean from kp.b_2.w, together with the sentinel test, decides whether
                    // a new EventCallback(onEvent, 7) replaces the stored one through g0.
                    val changedEpisodeClick = kp.b_2.w(composerImpl, false, -1268620083, onEvent)
                    var rememberedEpisodeClick = composerImpl.L()
                    if (changedEpisodeClick || rememberedEpisodeClick === empty) {
                        rememberedEpisodeClick = EventCallback(onEvent, 7)
                        composerImpl.g0(rememberedEpisodeClick)
                    }
                    val onEpisodeClick = rememberedEpisodeClick as Function1<*, *>
                    // The same pattern with code 8 produces the remove callback; each
                    // EventCallback code selects a different event for the same onEvent.
                    val changedEpisodeRemove = kp.b_2.w(composerImpl, false, -1268614771, onEvent)
                    var rememberedEpisodeRemove = composerImpl.L()
                    if (changedEpisodeRemove || rememberedEpisodeRemove === empty) {
                        rememberedEpisodeRemove = EventCallback(onEvent, 8)
                        composerImpl.g0(rememberedEpisodeRemove)
                    }
                    val onEpisodeRemove = rememberedEpisodeRemove as Function1<*, *>
                    // Each W(...) in this method is matched by a later s(false) on the same path,
                    // closing the innermost first; keep that pairing when adding or moving calls.
                    composerImpl.s(false)
                    // captured2 is passed through unchanged as the last callback, and
                    // DownloadItemShow.$stable is the flags argument.
                    DetailsComposables.DownloadShowDetails(show, onBack, onEpisodeClick, onEpisodeRemove, captured2 as Function1<*, *>, composerImpl, DownloadItemShow.`$stable`)
                    composerImpl.s(false)
                } else {
                    // List branch: isLoading and items come straight from the current state value.
                    composerImpl.W(-672169986)
                    val isLoading = (state.value as DownloadsViewState).isLoading
                    val items = (state.value as DownloadsViewState).items
                    composerImpl.W(-1268603690)
                    val onEvent = captured1 as ui.g_2
                    val changedEvent = composerImpl.g(onEvent)
                    var rememberedClick = composerImpl.L()
                    // The click, remove and play callbacks use codes 9, 10 and 11 and are each
                    // rebuilt only on a reported onEvent change or the sentinel.
                    if (changedEvent || rememberedClick === empty) {
                        rememberedClick = EventCallback(onEvent, 9)
                        composerImpl.g0(rememberedClick)
                    }
                    val onItemClick = rememberedClick as Function1<*, *>
                    val changedRemove = kp.b_2.w(composerImpl, false, -1268596659, onEvent)
                    var rememberedRemove = composerImpl.L()
                    if (changedRemove || rememberedRemove === empty) {
                        rememberedRemove = EventCallback(onEvent, 10)
                        composerImpl.g0(rememberedRemove)
                    }
                    val onItemRemove = rememberedRemove as Function1<*, *>
                    val changedPlay = kp.b_2.w(composerImpl, false, -1268591347, onEvent)
                    var rememberedPlay = composerImpl.L()
                    if (changedPlay || rememberedPlay === empty) {
                        rememberedPlay = EventCallback(onEvent, 11)
                        composerImpl.g0(rememberedPlay)
                    }
                    val onItemPlay = rememberedPlay as Function1<*, *>
                    composerImpl.s(false)
                    // captured2 again goes through unchanged as the final callback, as in the
                    // details branch.
                    DetailsComposables.DownloadsList(isLoading, items, onItemClick, onItemRemove, onItemPlay, captured2 as Function1<*, *>, composerImpl, 64)
                    composerImpl.s(false)
                }
                return
            }
            // Wraps ManageSubscriptionContent, built from captured1 as the state and captured2 and
            // captured3 as callbacks, through e1.c_2.c and passes it to ProgressIndicator.Surface;
            // the other surface parameters are null or zero, with 63 as the last mask.
            9 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                ProgressIndicator.Surface(
                    null, null, 0L, 0L, null, 0.0f,
                    e1.c_2.c(181077664, ManageSubscriptionContent(captured1 as ManageSubscriptionState, captured2 as Function1<*, *>, captured3 as Function1<*, *>), composer),
                    composer, 1572864, 63
                )
                return
            }
            else -> {
                // Subscription-details branch: captured1 is the back callback, captured2 the state
                // holder and captured3 the view model.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The box modifier comes from androidx.compose.foundation.layout.a.r with 10f as
                // its first amount and 2 as its mask.
                val modifier = androidx.compose.foundation.layout.a.r(androidx.compose.foundation.layout.d_2.c, 10f, 0.0f, 2)
                val onBack = captured1 as Function0<*>
                val state = captured2 as w0.m3_2<*>
                val viewModel = captured3 as SubscriptionDetailsViewModel
                val measurePolicy = b0.s_2.e(wc.a.g, false)
                val composerImpl = composer as w0.o_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = kotlin.jvm.internal.l_2.Z(composer, modifier)
                val constructor = g2.e_2.b
                // Emits the box node that hosts the details for the current payment method
                if (composerImpl.a_2 !is w0.e_2) {
                    rc.d_2.C()
                }
                // Order matters: a0() comes first, then m(constructor) when O is true or j0()
                // otherwise, then the measure policy, locals, key hash and modifier go through
                // rc.d_2.T. The s(true) near the end pairs with this a0().
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, measurePolicy, g2.e_2.f)
                rc.d_2.T(composer, localMap, g2.e_2.e)
                val setCompositeKeyHash = g2.e_2.i
                // The key hash is written only when O is true or the value read by L() differs
                // from compositeKeyHash.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    kp.b_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                rc.d_2.T(composer, materializedModifier, g2.e_2.c)
                // method is null when the subscription is null; null matches no branch below and
                // falls through to the loading indicator.
                val method = (state.value as SubscriptionViewState).subscription?.paymentMethod
                val logger = lb.a.b()
                composerImpl.W(-665460611)
                // The message callback for the logger is rebuilt only when g reports method
                // changed or the slot holds the sentinel. PaymentMethodMessage receives method and
                // 5, and the logger's b gets the cached callback on every run.
                val changedMethod = composerImpl.g(method)
                var rememberedMessage = composerImpl.L()
                if (changedMethod || rememberedMessage === empty) {
                    rememberedMessage = PaymentMethodMessage(method, 5)
                    composerImpl.g0(rememberedMessage)
                }
                val message = rememberedMessage as Function1<*, *>
                composerImpl.s(false)
                (logger as w6.d_2).b(message)
                // GoogleWallet and AppStoreBilling share the store details. For example, method =
                // Coupon skips this branch and takes the next one.
                if (method in listOf(SubscriptionPaymentMethod.GoogleWallet, SubscriptionPaymentMethod.AppStoreBilling)) {
                    composerImpl.W(845855358)
                    // The !! throws if subscription is null. method was non-null, so subscription
                    // was non-null when method was read, but state.value is read again here.
                    val subscription = (state.value as SubscriptionViewState).subscription!!
                    StoreSubscriptionDetailsKt.StoreSubscriptionDetails(subscription, (state.value as SubscriptionViewState).infoText, composer, Subscription.`$stable`)
                    composerImpl.s(false)
                } else if (method == SubscriptionPaymentMethod.Coupon) {
                    composerImpl.W(846093562)
                    val subscription = (state.value as SubscriptionViewState).subscription!!
                    DetailsComposables.CouponSubscriptionDetails(subscription, composer, Subscription.`$stable`)
                    composerImpl.s(false)
                } else if (method == SubscriptionPaymentMethod.CreditCard) {
                    composerImpl.W(846247415)
                    val subscription = (state.value as SubscriptionViewState).subscription!!
                    // Credit card details take only the subscription and its stable flag; infoText
                    // is not used here, unlike in the store and ISP branches.
                    ScreenComposables.CreditCardSubscriptionDetails(subscription, composer, Subscription.`$stable`)
                    composerImpl.s(false)
                } else if (method == SubscriptionPaymentMethod.ISP) {
                    composerImpl.W(846423464)
                    val subscription = (state.value as SubscriptionViewState).subscription!!
                    val infoText = (state.value as SubscriptionViewState).infoText
                    val gracePeriodStatus = (state.value as SubscriptionViewState).gracePeriodStatus
                    // ISP details get two callbacks built on every run:
                    // SubscriptionStateCallback(18, viewModel, state) and
                    // ViewModelAction(viewModel, 14). The flag argument ORs Subscription.$stable
                    // with GracePeriodStatus.$stable shifted left by 9.
                    IspSubscriptionDetailsKt.IspSubscriptionDetails(
                        subscription, infoText, (state.value as SubscriptionViewState).ispState, gracePeriodStatus,
                        SubscriptionStateCallback(18, viewModel, state), ViewModelAction(viewModel, 14),
                        onBack, composer, Subscription.`$stable` or (GracePeriodStatus.`$stable` shl 9)
                    )
                    composerImpl.s(false)
                } else {
                    composerImpl.W(847360997)
                    // A null method, or any method not named above, shows the loading indicator.
                    CommonWidgets.LoadingIndicator(false, composer, 0, 1)
                    composerImpl.s(false)
                }
                // Pairs with the a0() call above; W groups inside the box were already closed with
                // s(false).
                composerImpl.s(true)
                return
            }
        }
    }

    // Builds the screen for kinds 1, 4, 5, 6 and 8, and the manage-subscription screen for any
    // other kind that reaches it (invoke sends 10 here). Route values come from entry.c, which may
    // be null: missing strings become empty and missing flags false.
    fun renderScreen(entry: l5.l_2, composer: Composer) {
        val empty = vc.d_2.x
        when (kind) {
            1 -> {
                val arguments = entry.c
                // An absent title becomes an empty string, which is also passed to TrackScreen
                // below.
                val title = arguments?.getString("categoryTitle") ?: ""
                val page = captured1 as Page
                val categoryId = arguments?.getString("categoryId") ?: ""
                val categoryType = arguments?.getString("categoryType") ?: ""
                val composerImpl = composer as w0.o_2
                composerImpl.W(1044870122)
                val context = composerImpl.l(AndroidCompositionLocals_androidKt.b)
                // context must be an Activity or the cast throws. The factory comes from vc.l_2.w
                // with CategoryEntryPoint and that activity, cast to ActivityComponent.
                val assistedFactory = (vc.l_2.w(CategoryEntryPoint::class.java, context as Activity) as ActivityComponent)
                    .categoryViewModelFactoryProvider.get() as CategoryViewModelFactory
                // The provider factory carries page and the three route strings, so the view model
                // gets them when it is created.
                val viewModelFactory = CategoryViewModelProviderFactory(assistedFactory, page, title, categoryId, categoryType)
                composerImpl.X(1729797275)
                val defaultViewModelCreationExtras = entry.defaultViewModelCreationExtras
                // ui.i0_2.E0 receives the view model class, the entry, the factory and the entry's
                // default creation extras.
                val viewModel = ui.i0_2.E0(CategoryViewModel::class, entry, null, viewModelFactory, defaultViewModelCreationExtras, composerImpl)
                // These two s(false) calls close X(1729797275) and then W(1044870122), innermost
                // first.
                composerImpl.s(false)
                val categoryViewModel = viewModel as CategoryViewModel
                composerImpl.s(false)
                // captured2 and captured3 go straight to the screen as back and item callbacks,
                // without caching.
                DetailsComposables.CategoryScreen(categoryViewModel, captured2 as Function0<*>, captured3 as Function1<*, *>, composer, 8)
                ScreenTracking.TrackScreen(title, "category", composer, 48)
            }
            4 -> {
                val arguments = entry.c
                val phoneNumber = arguments?.getString("phone_number") ?: ""
                // Each flag is false when arguments is null, and Bundle.getBoolean also returns
                // false for a missing key.
                val proceedToSubscription = arguments != null && arguments.getBoolean("proceed_to_subscription")
                val backToContentDetails = arguments != null && arguments.getBoolean("back_to_content_details")
                val assetId = arguments?.getString("asset_id") ?: ""
                val composerImpl = composer as w0.o_2
                composerImpl.W(1177099682)
                val navigate = captured3 as Function3<*, *, *, *>
                // The navigate callback depends on navigate, assetId and both flags, so a change
                // in any of them rebuilds it; phoneNumber is not part of this check.
                val changedNavigate = composerImpl.g(navigate) or composerImpl.g(assetId) or
                    composerImpl.h(proceedToSubscription) or composerImpl.h(backToContentDetails)
                var rememberedNavigate = composerImpl.L()
                if (changedNavigate || rememberedNavigate === empty) {
                    // AuthNavigation gets code 2 here; kind 5 uses codes 3 and 4 for its two
                    // callbacks.
                    rememberedNavigate = AuthNavigation(navigate, assetId, proceedToSubscription, backToContentDetails, 2)
                    composerImpl.g0(rememberedNavigate)
                }
                val onNavigateNext = rememberedNavigate as Function0<*>
                composerImpl.s(false)
                composerImpl.W(1177104565)
                val submit = captured1 as ni.n_2<Any?, Any?, Any?, Any?, Any?>
                // The submit check also includes phoneNumber, because PhoneSubmitAction captures
                // it along with the other route values.
                val changedSubmit = composerImpl.g(submit) or composerImpl.g(assetId) or composerImpl.g(phoneNumber) or
                    composerImpl.h(proceedToSubscription) or composerImpl.h(backToContentDetails)
                var rememberedSubmit = composerImpl.L()
                if (changedSubmit || rememberedSubmit === empty) {
                    rememberedSubmit = PhoneSubmitAction(submit, assetId, phoneNumber, proceedToSubscription, backToContentDetails)
                    composerImpl.g0(rememberedSubmit)
                }
                val onSubmit = rememberedSubmit as Function0<*>
                composerImpl.s(false)
                // captured2 goes in as the remaining Function0, and null fills the fifth
                // parameter.
                DetailsComposables.PhoneLoginScreen(phoneNumber, onNavigateNext, onSubmit, captured2 as Function0<*>, null, composerImpl, 0, 16)
            }
            5 -> {
                val arguments = entry.c
                val phoneNumber = arguments?.getString("phone_number") ?: ""
                val proceedToSubscription = arguments != null && arguments.getBoolean("proceed_to_subscription")
                val backToContentDetails = arguments != null && arguments.getBoolean("back_to_content_details")
                val assetId = arguments?.getString("asset_id") ?: ""
                val composerImpl = composer as w0.o_2
                composerImpl.W(1177127497)
                val navigate = captured3 as Function3<*, *, *, *>
                val changedNavigate = composerImpl.g(navigate) or composerImpl.g(assetId) or
                    composerImpl.h(proceedToSubscription) or composerImpl.h(backToContentDetails)
                var rememberedNavigate = composerImpl.L()
                if (changedNavigate || rememberedNavigate === empty) {
                    // Code 3 marks this AuthNavigation as the post-verification route; it captures
                    // the same route values as kind 4.
                    rememberedNavigate = AuthNavigation(navigate, assetId, proceedToSubscription, backToContentDetails, 3)
                    composerImpl.g0(rememberedNavigate)
                }
                val onVerified = rememberedNavigate as Function0<*>
                composerImpl.s(false)
                // onBack is passed straight through without caching.
                val onBack = captured1 as Function0<*>
                composerImpl.W(1177131772)
                val navigateAlternative = captured2 as Function3<*, *, *, *>
                val changedAlternative = composerImpl.g(navigateAlternative) or composerImpl.g(assetId) or
                    composerImpl.h(proceedToSubscription) or composerImpl.h(backToContentDetails)
                var rememberedAlternative = composerImpl.L()
                if (changedAlternative || rememberedAlternative === empty) {
                    // The alternative route uses captured2 with code 4 and is rebuilt on the same
                    // inputs as onVerified.
                    rememberedAlternative = AuthNavigation(navigateAlternative, assetId, proceedToSubscription, backToContentDetails, 4)
                    composerImpl.g0(rememberedAlternative)
                }
                val onAlternative = rememberedAlternative as Function0<*>
                composerImpl.s(false)
                DetailsComposables.PhoneVerificationScreen(phoneNumber, onVerified, onBack, onAlternative, null, composerImpl, 0, 16)
            }
            6 -> {
                // Captured values go straight in with no caching, and the screen is tracked as
                // Profile under profile.
                ScreenComposables.ProfileScreen(captured1 as Page, null, captured2 as Function0<*>, captured3 as Function0<*>, composer, Page.`$stable`, 2)
                ScreenTracking.TrackScreen("Profile", "profile", composer, 54)
            }
            8 -> {
                // EPG gets captured2 and captured3 as its two Function1 callbacks and is tracked
                // under epg.
                ScreenComposables.EpgScreen(captured1 as Page, null, captured2 as Function1<*, *>, captured3 as Function1<*, *>, composer, Page.`$stable`, 2)
                ScreenTracking.TrackScreen("EPG", "epg", composer, 54)
            }
            else -> {
                // Reached for kind 10 from invoke. d5.a.a must yield a ViewModelStoreOwner, or
                // checkNotNull throws IllegalStateException with the message below.
                val composerImpl = composer as w0.o_2
                composerImpl.X(-550968255)
                val owner = checkNotNull(d5.a.a(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val viewModel = d0.b_2.h(owner, composerImpl, 564614654, ManageSubscriptionViewModel::class.java, owner, composerImpl, false, false) as ManageSubscriptionViewModel
                // state comes from viewModel.uiState through sc.i_2.q, and its value is cast to
                // ManageSubscriptionState where it is used.
                val state = sc.i_2.q(viewModel.uiState, composerImpl)
                // Actions and the events collector are created fresh on every run, unlike the
                // cached navigate action.
                val actions = ManageSubscriptionActions(viewModel)
                val onBack = captured1 as Function0<*>
                val eventsCollector = ManageSubscriptionEventsCollector(viewModel, onBack, null)
                // LaunchedEffect receives viewModel.events and the collector, which also holds
                // onBack.
                ProgressIndicator.LaunchedEffect(viewModel.events, eventsCollector, composerImpl)
                composerImpl.W(-1788661979)
                val changedBack = composerImpl.g(onBack)
                val onNavigate = captured2 as Function1<*, *>
                val changedNavigate = changedBack or composerImpl.g(onNavigate)
                var rememberedNavigate = composerImpl.L()
                // NavigateAction with code 5 is rebuilt when onBack or onNavigate reports a
                // change, or when the slot holds the sentinel.
                if (changedNavigate || rememberedNavigate === empty) {
                    rememberedNavigate = NavigateAction(onBack, onNavigate, 5)
                    composerImpl.g0(rememberedNavigate)
                }
                val navigateAction = rememberedNavigate as Function1<*, *>
                composerImpl.s(false)
                CommonWidgets.HandleViewModelEffects(viewModel, composerImpl, 8)
                // captured3 goes through uncached as the screen's Function0, and the state value
                // is read once for this call.
                DetailsComposables.ManageSubscriptionScreen(state.value as ManageSubscriptionState, actions, captured3 as Function0<*>, navigateAction, composerImpl, 8)
                ScreenTracking.TrackScreen("Subscription", "manage_subscribe", composerImpl, 54)
            }
        }
    }

    // Entry point for every kind. p1, p2 and p3 are cast per branch, so callers must pass the
    // arguments that kind expects, and every branch returns Unit.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val rowScope = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as w0.o_2
                // When changed and 6 is zero, those bits are filled from g(rowScope): 4 if it
                // reports a change, else 2. For example, changed = 0 becomes 2 or 4, and changed =
                // 2 stays 2.
                val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.g(rowScope)) 4 else 2) else changed
                // Worked example: dirty = 18 gives 18 and 0x13 = 18, so the B() check runs; dirty
                // = 20 gives 16 and the row always draws.
                if ((dirty and 0x13) == 18) {
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val navigationIcon = captured1 as Function2<*, *, *>?
                val centerVertically = wc.a.L
                // A null navigationIcon emits a spacer with
                // TopBarDefaults.navigationSpacerModifier instead of the icon box.
                if (navigationIcon == null) {
                    composerImpl.W(1108907693)
                    androidx.compose.foundation.layout.a.f(TopBarDefaults.navigationSpacerModifier, composerImpl)
                    composerImpl.s(false)
                } else {
                    // The icon box repeats the node sequence used elsewhere, then s(true) and
                    // s(false) close the node and the W(1108973289) group, in that order.
                    composerImpl.W(1108973289)
                    val iconModifier = TopBarDefaults.navigationIconModifier
                    val iconMeasurePolicy = b0.f1_2.a(b0.o_2.a, centerVertically, composerImpl, 48)
                    val iconKeyHash = composerImpl.P
                    val iconLocalMap = composerImpl.n()
                    val iconMaterializedModifier = kotlin.jvm.internal.l_2.Z(composerImpl, iconModifier)
                    val iconConstructor = g2.e_2.b
                    if (composerImpl.a_2 !is w0.e_2) {
                        rc.d_2.C()
                    }
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.m(iconConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    rc.d_2.T(composerImpl, iconMeasurePolicy, g2.e_2.f)
                    rc.d_2.T(composerImpl, iconLocalMap, g2.e_2.e)
                    val iconSetKeyHash = g2.e_2.i
                    if (composerImpl.O || composerImpl.L() != iconKeyHash) {
                        kp.b_2.v(iconKeyHash, composerImpl, iconKeyHash, iconSetKeyHash)
                    }
                    rc.d_2.T(composerImpl, iconMaterializedModifier, g2.e_2.c)
                    // The icon content runs with the local text style set from
                    // navigationIconTextStyle.
                    sc.i_2.c(TypographyLocals.localTextStyle.c(DetailsComposables.navigationIconTextStyle(composerImpl, 6)), navigationIcon, composerImpl, 8)
                    composerImpl.s(true)
                    composerImpl.s(false)
                }
                // The title takes the remaining width of the row
                val titleModifier = b0.i1_2.a(rowScope, androidx.compose.foundation.layout.d_2.c(i1.k_2.b), 1.0f)
                // captured2 must be a non-null Function2 here, unlike the nullable icon.
                val title = captured2 as Function2<*, *, *>
                val titleMeasurePolicy = b0.f1_2.a(b0.o_2.a, centerVertically, composer, 48)
                val titleKeyHash = composerImpl.P
                val titleLocalMap = composerImpl.n()
                val titleMaterializedModifier = kotlin.jvm.internal.l_2.Z(composer, titleModifier)
                val titleConstructor = g2.e_2.b
                if (composerImpl.a_2 !is w0.e_2) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(titleConstructor)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, titleMeasurePolicy, g2.e_2.f)
                rc.d_2.T(composer, titleLocalMap, g2.e_2.e)
                val titleSetKeyHash = g2.e_2.i
                if (composerImpl.O || composerImpl.L() != titleKeyHash) {
                    kp.b_2.v(titleKeyHash, composerImpl, titleKeyHash, titleSetKeyHash)
                }
                rc.d_2.T(composer, titleMaterializedModifier, g2.e_2.c)
                // The title runs inside ProvideContentColor with the color from
                // ep.g_2.q(composer).f, wrapped as ContentSlot(title, 4).
                ContentColor.ProvideContentColor(ep.g_2.q(composer).f, e1.c_2.c(-1654084516, ContentSlot(title, 4), composer), composer, 48)
                // s(true) closes the title node before the actions are emitted, so the actions
                // follow the title box within the row.
                composerImpl.s(true)
                // The actions from captured3 are wrapped in RowContentSlot(…, 0) and run with the
                // text style from actionsTextStyle.
                sc.i_2.c(
                    TypographyLocals.localTextStyle.c(DetailsComposables.actionsTextStyle(composer, 6)),
                    e1.c_2.c(2129753671, RowContentSlot(captured3 as Function3<*, *, *, *>, 0), composer), composer, 56
                )
                return Unit
            }
            1, 4, 5, 6, 8, 10 -> {
                // p3 is ignored for these kinds; renderScreen needs only the entry and the
                // composer.
                renderScreen(p1 as l5.l_2, p2 as Composer)
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as w0.o_2
                // p1 is unused for kind 2; only the composer and the change flags matter.
                if ((changed and 0x51) == 16) {
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val modifier = captured2 as Modifier
                val content = captured3 as Function3<Any?, Composer, Int, Any?>
                val overlay = captured1 as Function2<Composer, Int, Any?>
                val measurePolicy = b0.s_2.e(wc.a.g, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = kotlin.jvm.internal.l_2.Z(composer, modifier)
                val constructor = g2.e_2.b
                if (composerImpl.a_2 !is w0.e_2) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, measurePolicy, g2.e_2.f)
                rc.d_2.T(composer, localMap, g2.e_2.e)
                val setCompositeKeyHash = g2.e_2.i
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    kp.b_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                rc.d_2.T(composer, materializedModifier, g2.e_2.c)
                // content runs before overlay, so the overlay is emitted after it inside the same
                // box. content gets androidx.compose.foundation.layout.b_2.a_2 as its first
                // argument and 6 as flags.
                content.invoke(androidx.compose.foundation.layout.b_2.a_2, composer, 6)
                overlay.invoke(composer, 0)
                // Pairs with the a0() call above, closing the box node.
                composerImpl.s(true)
                return Unit
            }
            // Date selector: p1 and p3 are ignored, and the selection and range come from the
            // state in captured2.
            7 -> {
                val composer = p2 as Composer
                val state = captured2 as w0.m3_2<*>
                val selectedDate = ScreenComposables.programListStateOf(state).selectedDate
                // The range bounds are rangeStart and rangeEnd converted with toLocalDate.
                val startDate = (state.value as ProgramListViewState).rangeStart.toLocalDate()
                val endDate = (state.value as ProgramListViewState).rangeEnd.toLocalDate()
                val composerImpl = composer as w0.o_2
                composerImpl.W(-1769205255)
                val onEvent = captured1 as ui.g_2
                val changedEvent = composerImpl.g(onEvent)
                var rememberedSelect = composerImpl.L()
                val empty = vc.d_2.x
                if (changedEvent || rememberedSelect === empty) {
                    // Code 19 picks the date-selection event on the same onEvent used by other
                    // kinds.
                    rememberedSelect = EventCallback(onEvent, 19)
                    composerImpl.g0(rememberedSelect)
                }
                val onDateSelected = rememberedSelect as Function1<*, *>
                composerImpl.s(false)
                composerImpl.W(-1769199957)
                val visibility = captured3 as w0.i1_2<Any?>
                val rememberedDismiss = composerImpl.L()
                // onDismiss depends only on the sentinel test, not on a change in visibility, so
                // once stored, the same value is kept across runs.
                val onDismiss = (if (rememberedDismiss === empty) kp.b_2.m(visibility, 21, composerImpl) else rememberedDismiss) as Function0<*>
                composerImpl.s(false)
                // 25160 is passed as the flags value, alongside the cached select and dismiss
                // callbacks.
                DetailsComposables.DateSelector(selectedDate, startDate, endDate, onDateSelected, onDismiss, composerImpl, 25160)
                return Unit
            }
            else -> {
                // Any kind not listed above, including 3 and 9, goes to renderContent with p1 as
                // padding values and p3 as flags.
                renderContent(p1 as b0.a1_2, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
