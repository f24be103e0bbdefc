/*
 * Packs several unrelated callbacks into one class: kind picks the behaviour, and the five untyped
 * slots first through fifth are cast to whatever that kind needs. invoke dispatches on kind: 0
 * draws a text cursor, 1 fills an input request, 2 attaches a popup window, 3 walks a back-stack
 * list, 4 configures a Ktor HTTP client, 6 fills a lazy list, and 5, 7 and any other value pass a
 * NavGraphBuilder to registerRoutes. A slot holding the wrong type for its kind fails at the cast,
 * so each instance must be built with the slot layout its kind expects.
 */
package app.ui4

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.common.DisposeAction
import app.common.EditCommandCallback
import app.events.NavigationEvents
import app.json.JsonFormat
import app.list.ItemContentTypes
import app.list.RowTypes
import app.listui.ListItemContent
import app.mainscreen.ActivityAction
import app.mainscreen.GraphAction
import app.mainscreen.GraphHandler
import app.mainscreen.NavigatorAction
import app.mainscreen.NavigatorHandler
import app.navigation.MainGraph
import app.network.ClientSetup
import app.plugins.PluginSetup
import app.popup.PopupLayout
import app.popup.PopupSettings
import app.screens.ProfileRoute
import app.screens.SubscriptionRoute
import app.serialization.SerializationSetup
import app.settings.LanguageRoute
import app.splash.SplashRoute
import app.state.SharedState
import app.textinput.InputRequest
import app.textinput.InputSessionOwner
import app.textinput.TextInputNode
import app.textinput.UpdateRepository
import app.ui.compose2.ScreenFlags
import app1001.common.domain.model.cms.Page
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import kotlin.jvm.internal.Ref
import mobile.app.Mobile1001Activity
import gf.b
import io.ktor.client.plugins.auth.b
import jf.c
import kf.e

// Shared callback class; `kind` selects which of the captured behaviours runs.
@Suppress("UNCHECKED_CAST")
class NavGraphRoutes(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val fifth: Any?,
  val kind: Int,
) : (Any?) -> Any? {

  /**
   * Builds a kind 1 instance, moving owner to first, imeOptions to second and value to third so
   * the slots match the casts in invoke's kind 1 branch.
   */
  constructor(
    value: TextFieldValue,
    owner: InputSessionOwner,
    imeOptions: u2.m_2,
    onEditCommand: EditCommandCallback,
    onImeAction: ImeActionCallback,
  ) : this(owner, imeOptions, value, onEditCommand, onImeAction, 1)

  /**
   * Kind 5 adds splash, the nested main graph and init-error; kind 7 adds the profile and language
   * pair; any other kind adds only the subscription destination.
   */
  fun registerRoutes(builder: NavGraphBuilder) {
    when (kind) {
      5 -> {
        val splashAction = StateSetter(third as MutableState<*>, 1)
        val splashRoute = SplashRoute(splashAction, 0)
        builder.composable(route = "splash") { entry -> splashRoute(this, entry, currentComposer, 0) }
        val activity = first as Mobile1001Activity
        val graph = activity.appGraph()
        val connectivityGraph = activity.appGraph()
        val vpnGraph = activity.appGraph()
        val applicationGraph = activity.appGraph()
        val safeModeGraph = activity.appGraph()
        val castDelegate = activity.lazyCastDelegate.value
        val authGraph = activity.appGraph()
        val castErrorGraph = activity.appGraph()
        val graphAction = GraphAction(activity.appGraph(), 0)
        val graphHandler = GraphHandler(activity.appGraph())
        val subscriptionGraph = activity.appGraph()
        val intentState = second as State<*>
        val navigationEvents = fourth as NavigationEvents
        val backAction = NavigatorAction(navigationEvents, 0)
        val forwardAction = NavigatorAction(navigationEvents, 1)
        val navigatorHandler = NavigatorHandler(navigationEvents, 0)
        val activityAction = ActivityAction(activity, 0)
        val connectivityManager = connectivityGraph.connectivityManager
        val vpnDetector = vpnGraph.vpnDetector
        val applicationStateFlow = applicationGraph.applicationStateFlow
        val authStateFlow = authGraph.authStateFlow
        val userSubscriptionTypeFlow = subscriptionGraph.userSubscriptionTypeFlow
        val castErrorFlow = castErrorGraph.castErrorFlow
        val safeModeActivationFlow = safeModeGraph.safeModeActivationFlow
        // The nested graph route main opens at main_destination, and MainGraph receives every
        // flow, manager, handler and action gathered above.
        builder.navigation(
          startDestination = "main_destination",
          route = "main",
          builder = MainGraph(
            applicationStateFlow,
            castErrorFlow,
            connectivityManager,
            vpnDetector,
            castDelegate,
            graph,
            userSubscriptionTypeFlow,
            intentState,
            authStateFlow,
            backAction,
            forwardAction,
            graphAction,
            graphHandler,
            navigatorHandler,
            activityAction,
            safeModeActivationFlow,
          ),
        )
        val errorGraph = activity.appGraph()
        val retryAction = ActivityAction(activity, 1)
        // The enabled flag is read from the State in fifth once, at registration time, and passed
        // on as a plain value.
        val enabled = ScreenFlags.from(fifth as State<*>).enabled
        val errorStateFlow = errorGraph.applicationStateFlow
        val initErrorRoute = InitErrorRoute(errorStateFlow, retryAction, enabled)
        // The status query parameter binds the destination's applicationStatus argument.
        builder.composable(route = "init-error?status={applicationStatus}") { entry ->
          initErrorRoute(this, entry, currentComposer, 0)
        }
      }
      7 -> {
        val profileRoute = ProfileRoute(first as Page, 6, second as () -> Unit, third as () -> Unit)
        builder.composable(route = "profile_destination") { entry -> profileRoute(this, entry, currentComposer, 0) }
        val languageRoute = LanguageRoute(fourth as () -> Unit, fifth as (Any?) -> Unit, 2)
        builder.composable(route = "profile/languageSelection") { entry ->
          languageRoute(this, entry, currentComposer, 0)
        }
      }
      else -> {
        // Reached for every kind other than 5 and 7, so any such instance called with a
        // NavGraphBuilder registers the subscription destination.
        val subscriptionRoute = SubscriptionRoute(
          first as SharedState,
          second as () -> Unit,
          third as (Any?) -> Unit,
          fourth as () -> Unit,
          fifth as l5.i0_2,
        )
        builder.composable(route = "subscription_destination") { entry ->
          subscriptionRoute(this, entry, currentComposer, 0)
        }
      }
    }
  }

  override fun invoke(arg: Any?): Any? {
    when (kind) {
      0 -> {
        // Draws the text cursor on top of the field content.
        val drawScope = arg as ContentDrawScope
        // Content is drawn first so the cursor line lands on top of it; when alpha is zero nothing
        // more is drawn.
        drawScope.drawContent()
        val cursorAlpha = (first as UpdateRepository).alpha.floatValue
        if (cursorAlpha != 0f) {
          val offsetMapping = second as OffsetMapping
          val selection = (third as TextFieldValue).selection
          val transformedOffset = offsetMapping.originalToTransformed(selection.start)
          val layoutResult = (fourth as FieldState).layoutResult
          val textLayout = layoutResult?.value
          val cursorRect = if (textLayout != null) {
            textLayout.getCursorRect(transformedOffset)
          } else {
            // Without a layout result the cursor falls back to a zero-size rectangle at the
            // origin, giving a zero-length line.
            Rect(0f, 0f, 0f, 0f)
          }
          val cursorWidth = with(drawScope) { CursorThickness.toPx() }
          // The line is centred on cursorX, so it is kept at least half a stroke from each edge.
          // With width 100 and stroke 2, a cursor left of 99.5 gives x 100.5, which is clamped to
          // 99, and a left of 0 gives 1. If the field is narrower than one stroke, x drops below
          // half a stroke and cursorX stays at half a stroke.
          var cursorX = cursorWidth / 2
          var x = cursorRect.left + cursorX
          val maxX = drawScope.size.width - cursorX
          if (x > maxX) {
            x = maxX
          }
          if (!(x < cursorX)) {
            cursorX = x
          }
          val start = Offset(cursorX, cursorRect.top)
          val end = Offset(cursorX, cursorRect.bottom)
          drawScope.drawLine(
            brush = fifth as Brush,
            start = start,
            end = end,
            strokeWidth = cursorWidth,
            alpha = cursorAlpha,
          )
        }
        return Unit
      }
      1 -> {
        val request = arg as InputRequest
        val value = third as TextFieldValue
        val node = (first as InputSessionOwner).node
        val imeOptions = second as u2.m_2
        val onEditCommand = fourth as (Any?) -> Unit
        val onImeAction = fifth as (Any?) -> Unit
        // Copies the current value, options and both callbacks into the request on each call.
        request.value = value
        request.imeOptions = imeOptions
        request.onEditCommand = onEditCommand
        request.onImeAction = onImeAction
        // With no attached node, fieldState, selectionManager and viewConfiguration are all set to
        // null rather than keeping earlier values.
        request.fieldState = if (node != null) (node as TextInputNode).fieldState else null
        request.selectionManager = if (node != null) (node as TextInputNode).selectionManager else null
        request.viewConfiguration =
          if (node != null) (node as TextInputNode).currentValueOf(LocalViewConfiguration) else null
        return Unit
      }
      2 -> {
        val popupLayout = first as PopupLayout
        val params = popupLayout.params
        // The view is added to the window manager before its parameters are updated, and a
        // DisposeAction holding the same layout is returned, unlike the other kinds, which return
        // Unit.
        popupLayout.windowManager.addView(popupLayout, params)
        popupLayout.updateParameters(
          second as () -> Unit,
          third as PopupSettings,
          fourth as String,
          fifth as LayoutDirection,
        )
        return DisposeAction(popupLayout, 10)
      }
      3 -> {
        val entry = arg as NavBackStackEntry
        (first as Ref.BooleanRef).element = true
        val entries = second as List<NavBackStackEntry>
        val index = entries.indexOf(entry)
        val restoredEntries: List<NavBackStackEntry>
        // The cursor marks where the previous match ended. With cursor 0 and the entry at index 1
        // of [A, B, C], restoredEntries is [A, B] and the cursor moves to 2. subList needs cursor
        // ≤ index + 1, so matched entries must arrive in list order; an entry not in the list
        // passes an empty list and leaves the cursor unchanged.
        if (index != -1) {
          val cursor = third as Ref.IntRef
          val start = cursor.element
          val end = index + 1
          restoredEntries = entries.subList(start, end)
          cursor.element = end
        } else {
          restoredEntries = emptyList()
        }
        (fourth as l5.r_2).a(entry.destination, fifth as Bundle?, entry, restoredEntries)
        return Unit
      }
      4 -> {
        val config = arg as HttpClientConfig<HttpClientEngineConfig>
        // Plugins are installed in this order onto the same config; expectSuccess = true makes
        // Ktor treat non-2xx responses as failures that throw.
        config.engine(ClientSetup.engineOptions)
        // The header defaults are built from the string in third and the map in fourth.
        val headerDefaults = h2.f1_2(23, third as String, fourth as Map<*, *>)
        config.install(gf.f_2.b, PluginSetup(10, headerDefaults))
        config.install(jf.f_2.c, SerializationSetup(fifth as JsonFormat, 1))
        config.expectSuccess = true
        config.install(kf.n_2.e, ClientSetup.pluginOptions)
        config.install(first as hf.d_2, af.a.d)
        config.install(io.ktor.client.plugins.auth.g_2.b, second as (Any) -> Unit)
        return Unit
      }
      5 -> {
        registerRoutes(arg as NavGraphBuilder)
        return Unit
      }
      6 -> {
        val scope = arg as LazyListScope
        val items = first as List<*>
        val onFirst = second as (Any?) -> Unit
        val onSecond = third as (Any?) -> Unit
        val onThird = fourth as (Any?) -> Unit
        val onFourth = fifth as (Any?) -> Unit
        val rowTypes = RowTypes.byItem
        val size = items.size
        val contentTypes = ItemContentTypes(1, items, rowTypes)
        val itemContent = ListItemContent(items, onFirst, onSecond, onThird, onFourth)
        // Creates one lazy item per list element with no key, so items are identified by position;
        // contentTypes supplies each row's content type and itemContent composes the row at each
        // index.
        scope.items(count = size, key = null, contentType = contentTypes) { index ->
          itemContent(this, index, currentComposer, 0)
        }
        return Unit
      }
      7 -> {
        registerRoutes(arg as NavGraphBuilder)
        return Unit
      }
      else -> {
        registerRoutes(arg as NavGraphBuilder)
        return Unit
      }
    }
  }
}
