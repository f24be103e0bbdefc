/*
 * Hosts the main Compose screen and sets it up on creation: splash screen, a launch event to the
 * view model, orientation by device type, and cast options pointing at the expanded cast activity.
 * Launch and later intents are parked in a state flow that the screen reads instead of the
 * activity's own intent. Cast support is created lazily on first access to castDelegate. loadVideo
 * reads the stored configuration, builds metadata and request settings, and asks the catalog for
 * the asset's video, handing the result to a MediaVideoListener.
 */
package mobile.app

import activation.HomeViewModel
import activation.LogAppLaunch
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.text.resources.StringTemplates
import lp.CastDelegate
import app.actions.InjectableActivity
import app.actions.MediaVideoListener
import app.navigation.isDebuggable
import app1001.common.domain.model.Media
import app1001.common.domain.model.device.AppInfo
import app1001.common.domain.model.device.DeviceType
import com.brightcove.player.network.HttpRequestConfig
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.mk.modi.line
import domain.AppNavigator
import domain.BillingRepository
import holder.CatalogHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import metadata.MetadataProvider
import mobile.app.ui.cast.AlsharCastExpandedActivity
import progress.PlaybackProgressStore
import provider.CatalogProvider
import tracking.Tracker
import tv.accedo.vdk.chromecast.CastOptionsProvider
import ui.ProgressIndicator

class Mobile1001Activity : InjectableActivity() {

    /**
     * Injected fields; reading any of them before it is assigned throws
     * UninitializedPropertyAccessException, and onCreate already reads deviceType.
     */
    lateinit var deviceType: DeviceType
    lateinit var appInfo: AppInfo
    lateinit var catalog: CatalogProvider
    lateinit var getApplicationConfiguration: BillingRepository
    /**
     * Nullable, so unlike the lateinit fields above these may stay unset.
     */
    var tracker: Tracker? = null
    var navigator: AppNavigator? = null

    val viewModel by viewModels<HomeViewModel>()
    /**
     * Holds one intent at a time: a newer intent replaces one not yet consumed.
     */
    private val pendingIntent = MutableStateFlow<Intent?>(null)
    // The launch or newest intent not yet handled (its deep link is opened by the main screen).
    val pendingIntents: StateFlow<Intent?>
        get() = pendingIntent
    // Asked of the main screen by the view model's events (ActivityEventCollector) and its Subscribe button: the plans.
    val startSubscriptionFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    // The view model's login flow (ActivityEventCollector) that the main screen opens the sign-in for.
    val loginFlowState = mutableStateOf<Any?>(null)
    /**
     * Looked up only on first access, which happens through castDelegate.
     */
    private val castContext by lazy { CastContext.getSharedInstance(this) }
    /**
     * Registered as a field so it exists before the activity starts, as the result API requires;
     * the permission result is ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    // The cast delegate is made on first use, over the shared CastContext.
    val lazyCastDelegate: Lazy<CastDelegate> = lazy { CastDelegate(castContext) }
    val castDelegate: CastDelegate
        get() = lazyCastDelegate.value

    // Resolves the CMS dictionary strings (the view model fills it with the loaded localization).
    val stringResourceProvider: StringTemplates
        get() = viewModel.stringResourceProvider

    /** The injected app info, or null before injection. */
    fun appInfoOrNull(): AppInfo? = if (::appInfo.isInitialized) appInfo else null

    /** The view model that holds the app state graph (configuration, auth, connectivity, cast errors). */
    fun appGraph(): HomeViewModel = viewModel

    // region Activity's Override
    override fun onCreate(savedInstanceState: Bundle?) {
        line.kr(this)

        // The splash screen is installed before super.onCreate so the library can take over the
        // starting window.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Initial Startup Flow
        viewModel.onEvent(LogAppLaunch.INSTANCE)

        ProgressIndicator.setLightStatusBar(window, true)
        // Phones are locked to portrait; every other device type leaves orientation to the system.
        requestedOrientation = when (deviceType) {
            DeviceType.Mobile -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        // Both the notification tap target and the expanded controller open
        // AlsharCastExpandedActivity.
        CastOptionsProvider.h = CastMediaOptions.Builder().apply {
            setImagePicker(CastOptionsProvider.g)
            setNotificationOptions(
                NotificationOptions.Builder().apply {
                    setTargetActivityClassName(AlsharCastExpandedActivity::class.java.name)
                }.build()
            )
            setExpandedControllerActivityClassName(AlsharCastExpandedActivity::class.java.name)
        }.build()
        CastOptionsProvider.d = false

        // hand the launch intent over to the pending state and clear it
        pendingIntent.update { intent }
        // Clearing it leaves pendingIntents as the only holder of the launch intent, so it is not
        // read a second time.
        intent = null

        setContent {
            // Destinations that are already NoopAction pass through unchanged and any other is
            // wrapped in a new one; alignInTablet gets the plain modifier for phones and a
            // MOBILE_WIDTH width for tablets.
            App(
                screenProvider = { destination ->
                    when (destination) {
                        is NoopAction<*> -> destination
                        else -> NoopAction(lambdaOf { destination })
                    }
                },
                analytics = this,
                align = { modifier, boxScope ->
                    boxScope.alignInTablet(
                        mobile = modifier,
                        tabletModifier = { Modifier.width(DesignDefaults.MOBILE_WIDTH) },
                    )
                },
            )
        }


        // Only debuggable builds fetch the messaging token; the listener leaves the result unused.
        if (isDebuggable) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { })
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        pendingIntent.update { intent }
    }
    // endregion

    // region Video Loading
    @Suppress("BlockingMethodInNonBlockingContext", "SpellCheckingInspection")
    fun loadVideo(
        deeplinks: PlaybackProgressStore,
        media: Media,
        token: String?,
    ) {
        // The stored configuration (the injected use case is app.content2.ConfigurationProvider).
        with(getApplicationConfiguration) {
            val config = getApplicationConfiguration()

            // Needs appInfo to be injected; the token may be null and is passed on as is.
            val metadataProvider = MetadataProvider
                .Builder(this@Mobile1001Activity)
                .setAccountId(config.brightcoveAccountId)
                .setPolicyKey(config.brightcovePolicyKey)
                .setToken(token)
                .setApplicationId(appInfo.applicationId)
                .build()

            val deliveryRuleId = config.deliveryRuleId
            // Each setting is added only when present: with an empty deliveryRuleId and a null
            // token the request carries neither config_id nor an authorization token, while with
            // rule "r1" and a token both are set.
            val requestConfig = HttpRequestConfig.Builder()
                .let { if (deliveryRuleId.isNotEmpty()) it.addQueryParameter("config_id", deliveryRuleId) else it }
                .let { if (token != null) it.setBrightcoveAuthorizationToken(token) else it }
                .build()

            // The cast throws ClassCastException if the injected provider is not a CatalogHolder.
            val catalog = catalog as CatalogHolder
            // The lookup is by the asset id; the listener receives the result together with the
            // media, the progress store and the metadata provider.
            catalog.get().findVideoByID(
                media.asset.id,
                requestConfig,
                MediaVideoListener(
                    this@Mobile1001Activity,
                    media,
                    deeplinks,
                    metadataProvider,
                )
            )
        }
    }
    // endregion
}
