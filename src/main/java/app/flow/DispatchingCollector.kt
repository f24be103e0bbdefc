/*
 * Routes every emitted value through one FlowCollector whose branch is chosen by kind, with owner
 * and target holding the objects that branch casts and acts on. Interaction kinds go to dispatch,
 * kind 15 goes to onSubscriptionCount, and the other kinds are handled inside emit: offset
 * animation, auth and connection events, view-model state updates, player control and purchase
 * results. Many branches treat owner as a downstream FlowCollector and emit to it only after
 * updating state, so the downstream sees each emission after the change it signals. The casts are
 * unchecked, so if kind does not match the objects passed in, the first emission fails with
 * ClassCastException.
 */
package app.flow

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material.ripple.StateLayer
import androidx.compose.material3.ThumbNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.lifecycle.viewModelScope
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Show
import app1001.common.domain.model.ShowSubType
import app1001.common.domain.model.account.User
import app1001.common.domain.model.cms.Container
import com.android.billingclient.api.Purchase
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.google.android.exoplayer2.Player
import app.account.AccountViewModelHolder
import app.auth.OnboardingDataSource
import app.callback.CallbackEvent
import app.callback.PrimaryCallbackEvent
import app.callback.SecondaryCallbackEvent
import app.connection.ConnectionEvent
import app.connection.LoggedInEvent
import app.connection.LoggedOutEvent
import app.logging.ConnectedLogMessage
import app.logging.DisconnectedLogMessage
import app.logging.ExternalFrame
import app.logging.ItemsMessage
import app.logging.LoggingHub
import app.login.LoginState
import app.login.LoginStateHolder
import app.player.PlaybackProgressEvent
import app.player.PlayerAction
import app.player.PlayerActionEvent
import app.player.PlayerEvent
import app.player.PlayerEventWrapper
import app.player.PlayerFlagEvent
import app.player.PlayerLoaded
import app.player.PlayerState
import app.player.PlayerStates
import app.resetpassword.model.ResetPasswordViewModel
import app.splash.DefaultSplashConfig
import subscription.manage.CheckSubscriptionExpiry
import app.subscription.manage.CheckSubscriptionExpiryAction
import app.subscription3.HandlePurchasesCoroutine
import app.subscription3.InitialPurchaseSuccess
import app.subscription3.PaymentError
import app.subscription3.SubscriptionViewModel
import app.subscription3.SubscriptionViewState
import app.subscription3.UserCanceled
import app.tracking.UserTracking
import activation.HomeViewModel
import app.ui2.MyContentModuleState
import app.ui2.MyContentViewModel
import k8.SearchViewModel
import app.splash.SplashViewModel
import app.ui4.ListenerMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import mobile.feature.player.brightcove.PlayerActivity

import timber.log.Timber

import tv.app1001.android.R

/**
 * Apart from its three constructor values the instance holds no state; anything that must persist
 * between emissions lives in owner or target, such as the interaction lists, the press counter or
 * the started flag.
 */
class DispatchingCollector(
    val kind: Int,
    val owner: Any?,
    val target: Any?,
) : FlowCollector<Any?> {

    /**
     * Each value is handled inside the collecting coroutine. The kind 2 animation and the
     * else-branch purchase handling launch new coroutines, so emit can return before that work
     * finishes.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // dispatch has no branch of its own for kind 5, so kind 5 falls to its else branch,
            // the press counter for ThumbNode.
            0, 1, 3, 4, 5 -> dispatch(value as Interaction)

            2 -> {
                val targetValue = value as Offset
                // For example, moving from (10,20) to (10,50) changes y, so the move animates in a
                // coroutine launched in target. Moving to (40,20) changes only x, so it snaps. Any
                // unspecified offset also snaps.
                val animatable = owner as Animatable<Offset, AnimationVector2D>
                // Animate only when the vertical position changes; otherwise snap.
                if (animatable.value.isSpecified &&
                    targetValue.isSpecified &&
                    animatable.value.y != targetValue.y
                ) {
                    (target as CoroutineScope).launch { animatable.animateTo(targetValue) }
                } else {
                    // snapTo suspends this collector, while the animated path returns at once. On
                    // the same Animatable, a later animateTo or snapTo interrupts an animation
                    // that is still running.
                    animatable.snapTo(targetValue)
                }
            }

            6 -> {
                val downstream = owner as FlowCollector<Any?>
                // Logging happens before forwarding. Events other than logged-in and logged-out
                // are still forwarded, only without a log entry.
                val event = value as ConnectionEvent
                when (event) {
                    is LoggedInEvent -> {
                        LoggingHub.get().log(ConnectedLogMessage)
                        LoggingHub.get().log(ExternalFrame(event.details, 27))
                    }
                    is LoggedOutEvent -> LoggingHub.get().log(DisconnectedLogMessage)
                    else -> {}
                }
                downstream.emit(event)
            }

            7 -> {
                val downstream = owner as FlowCollector<Any?>
                val provider = target as OnboardingDataSource
                val isLoggedIn = provider.session.isLoggedIn()
                // Credentials are read once and stored in provider.credentials before the auth
                // state is built, so observers of credentials are updated before the downstream
                // receives authState.
                val creds = provider.currentCredentials()
                provider.credentials.update { creds }
                val authState = if (isLoggedIn) {
                    UserTracking.setUserId(creds.userId)
                    val email = creds.emails.firstOrNull() ?: ""
                    AuthState.LoggedIn(User(creds.userId, email, creds.mobileNumber))
                } else {
                    // When logged out, the tracking id is reset to a fixed value rather than left
                    // as the previous user's id.
                    UserTracking.setUserId("anonymous")
                    AuthState.Anonymous
                }
                downstream.emit(authState)
            }

            8 -> {
                val error = owner as FlowCollector<Any?>
                val apiError = target as HomeViewModel
                val isApiError = value as Boolean
                // The loading flag is the inverse of the incoming Boolean: true stores false and
                // false stores true. The downstream receives only Unit, never the flag itself.
                apiError.uiState.update { it.copy(isLoadingShelf = !isApiError) }
                error.emit(Unit)
            }

            9 -> {
                val error = owner as FlowCollector<Any?>
                val apiError = target as AccountViewModelHolder
                val isApiError = value as Boolean
                // Unlike kind 8, the Boolean is stored unchanged as isError, and Unit is then
                // signalled downstream.
                apiError.uiState.update { it.copy(isError = isApiError) }
                error.emit(Unit)
            }

            10 -> {
                val error = owner as FlowCollector<Any?>
                val apiError = target as ResetPasswordViewModel
                val isApiError = value as Boolean
                // Same steps as kind 9, applied to the reset-password state.
                apiError.uiState.update { it.copy(isError = isApiError) }
                error.emit(Unit)
            }

            11 -> {
                val error = owner as FlowCollector<Any?>
                val apiError = target as LoginStateHolder
                val authState = value as AuthState
                // The previous login state is discarded, and a new LoginState is built from
                // isLoggedIn alone.
                apiError.uiState.update { _ -> LoginState(authState.isLoggedIn()) }
                error.emit(Unit)
            }

            12 -> {
                val error = owner as FlowCollector<Any?>
                val items = value as List<Any?>
                // All three modules are added even when empty. A SERIES show marked as sport goes
                // to the tvShows module, not to series. Show subtypes other than SERIES and
                // TV_SHOW appear in no module.
                val modulesAndAssets = buildList {
                    add(MyContentModuleState(
                        moduleTitleRes = R.string.movies,
                        modules = items.filterIsInstance<Movie>(),
                        gridTemplate = Container.Template.Grid(Container.ItemType.Portrait),
                        4,
                    ))
                    add(MyContentModuleState(
                        moduleTitleRes = R.string.series,
                        modules = items.filterIsInstance<Show>()
                            .filter { it.subtype == ShowSubType.SERIES && !it.premiumContentType.isSport() },
                        gridTemplate = Container.Template.Grid(Container.ItemType.Wide),
                        4,
                    ))
                    add(MyContentModuleState(
                        moduleTitleRes = R.string.tvShows,
                        modules = items.filterIsInstance<Show>()
                            .filter { it.subtype == ShowSubType.TV_SHOW || (it.subtype == ShowSubType.SERIES && it.premiumContentType.isSport()) },
                        gridTemplate = Container.Template.Grid(Container.ItemType.Wide),
                        4,
                    ))
                }
                // Every item is logged, including items that no module accepted.
                LoggingHub.get().log(ItemsMessage(items, 8))
                val myContentViewModel = target as MyContentViewModel
                // updateAndGet returns the value that was actually stored, possibly after a
                // retried update, and that same value is emitted. For example, items [Movie,
                // Show(SERIES, non-sport), Show(SERIES, sport)] give one item in each module and
                // itemCount 3.
                val newState = myContentViewModel.uiState.updateAndGet { state ->
                    state.copy(
                        modules = modulesAndAssets,
                        itemCount = items.size,
                        page = myContentViewModel.page,
                    )
                }
                error.emit(newState)
            }

            13 -> {
                val error = owner as FlowCollector<Any?>
                val apiError = target as SearchViewModel
                val isApiError = value as String
                // Only queries that pass isQueryValid are forwarded. Invalid queries are dropped
                // without any signal downstream.
                if (apiError.isQueryValid(isApiError)) {
                    error.emit(value)
                }
            }

            14 -> {
                val error = owner as FlowCollector<Any?>
                // The action runs to completion before the value is forwarded. If it throws,
                // nothing is emitted.
                val action = target as suspend (Any?) -> Any?
                action(value)
                error.emit(value)
            }

            // A value that is not a Number fails the cast. A non-integral number is truncated by
            // toInt.
            15 -> onSubscriptionCount((value as Number).toInt())

            16 -> {
                val error = owner as FlowCollector<Any?>
                val isApiError = value as Boolean
                // The default config event is sent only on true, and Unit is emitted either way.
                if (isApiError) {
                    (target as SplashViewModel).onEvent(DefaultSplashConfig)
                }
                error.emit(Unit)
            }

            17 -> {
                val event = value as CallbackEvent
                // Callback events of any other type are ignored.
                when (event) {
                    is PrimaryCallbackEvent -> (owner as (Any?) -> Unit).invoke(event.value)
                    is SecondaryCallbackEvent -> (target as (Any?) -> Unit).invoke(event.value)
                    else -> {}
                }
            }

            18 -> {
                val state = value as PlayerState
                val activity = owner as PlayerActivity
                // Every state, NONE included, reaches the view model before any player control
                // happens here.
                activity.viewModel().onAction(PlayerEventWrapper(state))
                if (state != PlayerStates.NONE) {
                    var currentVideoId: String? = null
                    if (state is PlayerLoaded) {
                        val playback = PlayerActivity.videoViewOf(activity)
                        if (playback != null) {
                            currentVideoId = playback.currentVideo?.id
                        }
                        val loadedVideo = state.video
                        // The video is added only when its id differs from the current one, so
                        // reloading the same video does not duplicate it. The new entry is
                        // appended, so it sits at playlist size minus one; for example, a playlist
                        // of 3 after the add selects index 2.
                        if (currentVideoId != loadedVideo.id) {
                            PlayerActivity.videoViewOf(activity).add(loadedVideo)
                            PlayerActivity.videoViewOf(activity).setCurrentIndex(PlayerActivity.videoViewOf(activity).playback.playlist.size - 1)
                        }
                        // start is called for every loaded state, whether or not a video was
                        // added.
                        PlayerActivity.videoViewOf(activity).start()
                    } else if (state == PlayerStates.COMPLETED) {
                        PlayerActivity.syncControls(activity)
                    } else if (state == PlayerStates.SEEK) {
                        // Failures inside, including a video display that is not the ExoPlayer
                        // component, are swallowed, so a SEEK state that cannot be applied does
                        // nothing.
                        runCatching {
                            val videoDisplay = PlayerActivity.videoViewOf(activity).videoDisplay as ExoPlayerVideoDisplayComponent
                            val exoPlayer: Player = videoDisplay.exoPlayer
                            // The player is moved to its default position first, then prepare is
                            // called.
                            exoPlayer.seekToDefaultPosition()
                            exoPlayer.prepare()
                        }
                    } else if (state == PlayerStates.PAUSED ||
                        state == PlayerStates.STOPPED ||
                        state == PlayerStates.INTERRUPTED ||
                        state == PlayerStates.BACKGROUNDED
                    ) {
                        // Only these four states pause playback. Other states besides LOADED,
                        // COMPLETED and SEEK have no effect here.
                        PlayerActivity.videoViewOf(activity).pause()
                    }
                }
            }

            19 -> {
                val event = value as PlayerEvent
                when (event) {
                    is PlayerActionEvent -> (owner as (PlayerAction) -> Unit).invoke(PlayerAction(target as PlayerActivity, event.action))
                    PlayerEvent.FINISH -> (target as PlayerActivity).finish()
                    is PlayerFlagEvent -> {
                        // Only a false flag does anything; a true flag is ignored.
                        if (!event.flag) {
                            val activity = target as PlayerActivity
                            PlayerActivity.syncControls(activity)
                            val ima = activity.imaComponent
                            // Progress is reported only when an ima component exists and no ad is
                            // playing, so without that component no progress is sent from here.
                            if (ima != null && !ima.isPlayingAd) {
                                activity.viewModel().onAction(
                                    PlaybackProgressEvent(
                                        PlayerActivity.videoViewOf(activity).getCurrentPositionLong(),
                                        PlayerActivity.videoViewOf(activity).getDurationLong()
                                    )
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }

            20 -> {
                val error = owner as FlowCollector<Any?>
                val purchases = value as List<Purchase>
                val subViewModel = target as CheckSubscriptionExpiry
                // The cast assumes uiState currently holds a SubscriptionViewState.
                val state = subViewModel.uiState.value as SubscriptionViewState
                // Both values come from the same predicate, so hasUnacknowledged is true exactly
                // when unacknowledged is non-null.
                val unacknowledged = purchases.firstOrNull { !it.isAcknowledged }
                val hasUnacknowledged = purchases.any { !it.isAcknowledged }
                subViewModel.uiState.value = state.copy(
                    hasUnacknowledgedPurchase = hasUnacknowledged,
                    unacknowledgedPurchase = unacknowledged,
                )
                // An empty purchase list starts the expiry check in a launched job, and Unit is
                // emitted without waiting for it.
                if (purchases.isEmpty()) {
                    subViewModel.launchJob(CheckSubscriptionExpiryAction(subViewModel, null))
                }
                error.emit(Unit)
            }

            else -> {
                // Every kind not matched above ends here, including negative kinds and kinds above
                // 20.
                val error = owner as FlowCollector<Any?>
                val apiError = target as SubscriptionViewModel
                val state = value as PaymentError
                Timber.tag("SubscriptionPaymentStatus").d(state.toString())
                if (state is InitialPurchaseSuccess) {
                    val purchases = state.purchases
                    // The success path leaves uiState unchanged here. HandlePurchasesCoroutine
                    // runs in the view-model scope, so the Unit below is emitted before it
                    // completes.
                    apiError.viewModelScope.launch(block = HandlePurchasesCoroutine(purchases, apiError, null))
                } else {
                    // A user cancellation clears and hides the payment status. Any other result is
                    // stored and shown.
                    val isCanceled = state == UserCanceled
                    if (isCanceled) {
                        apiError.uiState.update {
                            it.copy(isProcessing = false, paymentStatus = null, showPaymentStatus = false)
                        }
                    } else {
                        apiError.uiState.update {
                            it.copy(isProcessing = false, paymentStatus = state, showPaymentStatus = true)
                        }
                    }
                }
                error.emit(Unit)
            }
        }
    }

    /**
     * START is sent at most once while the shared flag in owner stays true. Counts of zero or less
     * do nothing, and no STOP is ever sent. For example, counts 0, 1, 2, 0, 1 send START only at
     * the first 1.
     */
    suspend fun onSubscriptionCount(count: Int) {
        if (count > 0) {
            val started = owner as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (target as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * The lists and counters are owned by owner, so they accumulate across calls on the same
     * instance and are never reset here.
     */
    fun dispatch(value: Interaction) {
        when (kind) {
            0 -> {
                // Each Unfocus removes the Focus it refers to, and target stays true while any
                // Focus remains. A Focus emitted twice needs two Unfocus events before target
                // turns false.
                val collection = owner as MutableList<Interaction>
                when (value) {
                    is FocusInteraction.Focus -> collection.add(value)
                    is FocusInteraction.Unfocus -> collection.remove(value.focus)
                }
                (target as MutableState<Boolean>).value = collection.isNotEmpty()
            }

            1 -> {
                val presenter = owner as MutableObjectList<Interaction>
                when (value) {
                    is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> presenter.add(value)
                    is HoverInteraction.Exit -> presenter.remove(value.enter)
                    is FocusInteraction.Unfocus -> presenter.remove(value.focus)
                    is PressInteraction.Release -> presenter.remove(value.press)
                    is PressInteraction.Cancel -> presenter.remove(value.press)
                }
                // holder is the same list as presenter, so the bits reflect the update just
                // applied.
                val holder = owner as MutableObjectList<Interaction>
                val map = target as ListenerMap
                // The bits are rebuilt from scratch on each call: focus is 1, hover is 2 and press
                // is 4. For example, hovered and pressed gives 6.
                var bits = 0
                holder.forEach { item ->
                    when (item) {
                        is HoverInteraction.Enter -> bits = bits or 2
                        is FocusInteraction.Focus -> bits = bits or 1
                        is PressInteraction.Press -> bits = bits or 4
                    }
                }
                map.controller.update(bits)
            }

            3 -> {
                val instance = owner as RippleIndicationInstance
                // A Press starts a ripple; Release or Cancel removes the ripple of its matching
                // press. Every other interaction updates the state layer in target.
                when (value) {
                    is PressInteraction.Press -> instance.addRipple(value, target as CoroutineScope)
                    is PressInteraction.Release -> instance.removeRipple(value.press)
                    is PressInteraction.Cancel -> instance.removeRipple(value.press)
                    else -> instance.updateStateLayer(value, target as CoroutineScope)
                }
            }

            4 -> {
                val container = owner as RippleNode
                if (value is PressInteraction) {
                    // Presses that arrive before the node has a valid size are queued in
                    // pendingInteractions rather than dropped.
                    if (container.hasValidSize) {
                        container.handlePressInteraction(value)
                    } else {
                        container.pendingInteractions.add(value)
                    }
                } else {
                    // The state layer is created lazily on the first non-press interaction. The
                    // draw is invalidated so that the new layer gets drawn.
                    var stateLayer = container.stateLayer
                    if (stateLayer == null) {
                        stateLayer = StateLayer(container.bounded, container.rippleAlpha)
                        container.invalidateDraw()
                        container.stateLayer = stateLayer
                    }
                    stateLayer.handleInteraction(value, target as CoroutineScope)
                }
            }

            else -> {
                // The counter tracks presses still held. Each Release or Cancel undoes one Press.
                val active = owner as Ref.IntRef
                when (value) {
                    is PressInteraction.Press -> active.element++
                    is PressInteraction.Release -> active.element--
                    is PressInteraction.Cancel -> active.element--
                }
                val state = target as ThumbNode
                val isActive = active.element > 0
                // Measurement is invalidated only when the pressed state actually flips. For
                // example, two presses followed by one release keep the count at 1 and trigger
                // nothing.
                if (state.isPressed != isActive) {
                    state.isPressed = isActive
                    state.invalidateMeasurement()
                }
            }
        }
    }
}
