/*
 * Packs many small, unrelated callbacks into one function class, where each companion instance
 * carries a kind number and invoke dispatches on it. Depending on kind, a callback builds serial
 * descriptor elements, configures Json, engine or logging settings, rewrites an
 * ApplicationUiState's status, or returns a Genre's name. Other kinds choose view target locators,
 * dispose a handle or clean a JSON string. Instances are passed wherever a (Any?) -> Any? lambda
 * is expected, and kinds that cast their argument throw ClassCastException when given the wrong
 * type. Kinds that only configure something return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.elevate

import app1001.common.domain.model.Genre
import app1001.common.domain.model.cms.ApplicationStatus
import app1001.common.domain.model.subscription.ErrorType
import app1001.common.domain.model.subscription.SubscriptionSource
import app1001.common.domain.model.subscription.SubscriptionType
import kotlinx.coroutines.DisposableHandle as DisposableItem
import app.cms.model.AssetItem
import app.cms.model.Container
import app.cms.model.ContainerTemplate
import app.cms.model.NavMenu
import app.cms.model.Page2
import app.cms.model.Template
import app.network.OkHttpConfigurator
import ef.EngineConfig
import app.coroutines.selects.ChangedFlagUtil
import kf.InstallConfig
import kotlin.jvm.internal.ClassAvailability
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.json.JsonBuilder
import org.json.JSONObject
import com.amplitude.android.internal.locators.ComposeViewTargetLocator
import com.amplitude.android.internal.locators.AndroidViewTargetLocator as DefaultViewTargetLocator
import u6.ApplicationUiState
import u6.copy
import app.shared.SharedHelpers
import app.cache.TrackingBuilder
import xa.Logger

/**
 * kind drives invoke, mapState and buildElements alike. Values outside 0 to 28 reach invoke's else
 * branch and return Float.MAX_VALUE, just as 29 does.
 */
class ElevateLambdas(val kind: Int) : (Any?) -> Any? {

    /**
     * Several names share one behaviour; for example, OfflineState (8) and ItOfflineState (12)
     * both set OFFLINE, and the five Genre kinds all return the name.
     */
    companion object {
        @JvmField val ViewAllSection = ElevateLambdas(0)
        @JvmField val MediaLink = ElevateLambdas(1)
        @JvmField val PageLink = ElevateLambdas(2)
        @JvmField val ContainerSection = ElevateLambdas(3)
        @JvmField val DefaultSerialModule = ElevateLambdas(4)
        @JvmField val JsonConfig = ElevateLambdas(5)
        @JvmField val ErrorLogger = ElevateLambdas(6)
        @JvmField val LanguageChangeTracker = ElevateLambdas(7)
        @JvmField val OfflineState = ElevateLambdas(8)
        @JvmField val NoOpState = ElevateLambdas(9)
        @JvmField val VpnConnectedState = ElevateLambdas(10)
        @JvmField val ActiveState = ElevateLambdas(11)
        @JvmField val ItOfflineState = ElevateLambdas(12)
        @JvmField val ErrorState = ElevateLambdas(13)
        @JvmField val GenreName = ElevateLambdas(14)
        @JvmField val GenreTitle = ElevateLambdas(15)
        @JvmField val GenreLabel = ElevateLambdas(16)
        @JvmField val GenreDisplayName = ElevateLambdas(17)
        @JvmField val GenreFallbackName = ElevateLambdas(18)
        @JvmField val ClientErrorSerializer = ElevateLambdas(19)
        @JvmField val OfflineItemSerializer = ElevateLambdas(20)
        @JvmField val EngineConfigurator = ElevateLambdas(21)
        @JvmField val InstallJsonFeature = ElevateLambdas(22)
        @JvmField val SubscriptionSerializer = ElevateLambdas(23)
        @JvmField val IdentityMapper = ElevateLambdas(24)
        @JvmField val Capitalizer = ElevateLambdas(25)
        @JvmField val LoggerPluginsFactory = ElevateLambdas(26)
        @JvmField val CloseableDisposer = ElevateLambdas(27)
        @JvmField val JsonStringSanitizer = ElevateLambdas(28)
        @JvmField val FloatMaxProvider = ElevateLambdas(29)
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 to 3, 19, 20 and 23 all go to buildElements, which switches on the same kind to
        // pick the element list. The argument must be the builder that buildClassSerialDescriptor
        // passes in.
        0, 1, 2, 3 -> (p1 as ClassSerialDescriptorBuilder).buildElements()

        4 -> ChangedFlagUtil.create()
        // Encodes default values and skips unknown keys. It also coerces nulls or unknown enum
        // values into defaults, accepts lenient syntax, and leaves null properties out of the
        // output.
        5 -> {
            p1 as JsonBuilder
            p1.encodeDefaults = true
            p1.ignoreUnknownKeys = true
            p1.coerceInputValues = true
            p1.isLenient = true
            p1.explicitNulls = false
            Unit
        }

        // Ignores its argument and does nothing.
        6 -> Unit

        7 -> {
            (p1 as TrackingBuilder).eventName = "language.change"
            Unit
        }
        // mapState switches on kind again to choose the status written into a copy of the state.
        8, 9, 10, 11, 12, 13 -> mapState(p1 as ApplicationUiState)

        // All five genre kinds return the same value, the Genre's name.
        14, 15, 16, 17, 18 -> (p1 as Genre).displayName()

        19, 20 -> (p1 as ClassSerialDescriptorBuilder).buildElements()

        // Chains a new engine configuration block after the previous one
        21 -> {
            p1 as EngineConfig
            p1.config(OkHttpConfigurator)
            Unit
        }

        22 -> {
            p1 as InstallConfig
            // The Ktor logging plugin sends its output through SharedHelpers. LogLevel.ALL
            // includes request and response lines, headers and bodies.
            p1.logger = SharedHelpers()
            p1.level = io.ktor.client.plugins.logging.LogLevel.ALL
            Unit
        }

        23 -> (p1 as ClassSerialDescriptorBuilder).buildElements()
        // Returns the argument unchanged, including null.
        24 -> p1
        // Uppercases only the first character, so "drama" becomes "Drama". An empty string comes
        // back unchanged.
        25 -> (p1 as String).replaceFirstChar { it.uppercase() }
        26 -> {
            // The result holds one or two locators, and the Android view locator is always last.
            val logger = p1 as Logger
            val locators = ArrayList<Any>()
            // The Compose locator is only added when the Compose runtime and the locator class are both present
            if (ClassAvailability.isClassAvailable("androidx.compose.ui.node.Owner", null) &&
                ClassAvailability.isClassAvailable(
                    "com.amplitude.android.internal.locators.ComposeViewTargetLocator",
                    null
                )
            ) {
                locators.add(ComposeViewTargetLocator(logger))
            }
            locators.add(DefaultViewTargetLocator())
            locators
        }
        27 -> {
            (p1 as? DisposableItem)?.dispose()
            Unit
        }

        // Converts the object to text and removes every NUL character from it.
        28 -> (p1 as JSONObject).toString().replace("\u0000", "")

        else -> Float.MAX_VALUE
    }

    fun Genre.displayName(): CharSequence {
        return this.name
    }

    /**
     * Only applicationStatus changes, and copy keeps the rest of the state. Kind 12 gives OFFLINE
     * like 8, while 13 and any unlisted kind give ERROR.
     */
    fun mapState(currentState: ApplicationUiState): ApplicationUiState =
        when (kind) {
            8 -> currentState.copy(applicationStatus = ApplicationStatus.OFFLINE)
            9 -> currentState.copy(applicationStatus = ApplicationStatus.NO_OP)
            10 -> currentState.copy(applicationStatus = ApplicationStatus.VPN_CONNECTED)
            11 -> currentState.copy(applicationStatus = ApplicationStatus.ACTIVE)
            12 -> currentState.copy(applicationStatus = ApplicationStatus.OFFLINE)
            else -> currentState.copy(applicationStatus = ApplicationStatus.ERROR)
        }

    /**
     * Each branch declares element names and types in order, and element indices follow that
     * order. Reordering lines therefore changes the indices the descriptor reports.
     */
    fun ClassSerialDescriptorBuilder.buildElements() {
        when (kind) {
            // These seven elements match the fields ContainerSerializer fills in Container.
            0 -> {
                element<String>("title")
                element<ContainerTemplate>("template")
                element<Boolean>("isViewAll")
                element<List<AssetItem>>("items")
                element<String>("query")
                element<String>("recommendationId")
                element<Boolean>("isLive")
            }

            // Matches AssetItem's four fields, though type is declared as String here.
            1 -> {
                element<String>("type")
                element<String>("id")
                element<String>("title")
                element<String>("imageUrl")
            }

            2 -> {
                element<String>("title")
                element<String>("icon")
                element<Page2>("page")
                element<Boolean>("hiddenWhenUserAuthenticated")
                element<Boolean>("requireAuthentication")
            }

            // Describes a page with its menu items, container list and a map from string keys to
            // Int colours.
            3 -> {
                element<String>("id")
                element<String>("title")
                element<Template>("template")
                element<List<NavMenu>>("menuItems")
                element<List<Container>>("containerList")
                element<Map<String, Int>>("colorsMap")
            }

            19 -> {
                // Element names are snake_case, the same as the serial names they describe.
                element<String>("client_geo")
                element<String>("error_code")
                element<String>("error_subcode")
                element<String>("message")
            }

            20 -> {
                element<String>("id")
                element<String>("name")
                element<String>("description")
                element<String>("longDescription")
                element<Boolean>("offlineEnabled")
                element<String>("publishedAt")
                element<String>("updatedAt")
                element<String>("referenceId")
                element<Map<String, String>>("customFields")
            }

            else -> {
                element<String?>("code")
                element<String?>("endDate")
                element<Double?>("priceCharged")
                element<String?>("startDate")
                element<String?>("currencyCode")
                element<SubscriptionType?>("type")
                element<String?>("status")
                element<SubscriptionSource?>("source")
                element<ErrorType?>("error")
                element<Int?>("package_code")
                element<String?>("paymentMethod")
            }
        }
    }
}
