/*
 * Implements one single-argument function class whose integer kind picks which unrelated body
 * runs: casts, null checks, type id lookup, JSON text building, error tracking, and navigation and
 * pop-up option setup. invoke is the entry point. It casts the argument to the type the chosen
 * branch expects, then either answers directly or calls a helper that switches on kind again. The
 * companion holds one shared instance for each kind from 0 to 29. The navigation kinds pass one of
 * those instances to popUpTo, so one instance configures the options that another creates.
 */
package app.dispatch3

import app.actions.AppErrorTracker
import app.analytics.AnalyticsRegistry
import app.auth.tracking.NavigationRoute
import app.cache.DefaultAnalyticsLogger
import app.cache.TrackingBuilder
import app.coroutines.selects.CoroutineDispatchers
import app.coroutines.selects.ViewHolderRef
import app.json.lazy.DescriptorSuppliers
import app.json.text.JsonStrings
import app.json.tree.DeferredDescriptor
import app.json.tree.JsonElement
import app.persistent.AssetStoreBase
import app.persistent.NavigationOptions
import app.reflect.ids.TypeIdTransforms
import app.reflect.lookup.DescriptorLookup
import app.reflect.model.TypeDescriptor
import app.reflect.names.TypeId
import common.base.ClassSerialDescriptorBuilder
import kotlin.jvm.internal.Lambda

// One lambda class shared by several single-argument lambdas; [kind] picks the body that runs.
class DispatchLambda(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 8 returns the looked-up id unchanged. Every other kind, which from invoke means 9,
     * passes a non-null id through TypeIdTransforms.transform, and a missing id stays null.
     */
    fun descriptorId(descriptor: TypeDescriptor): TypeId? = when (kind) {
        8 -> DescriptorLookup.typeIdOf(descriptor)
        else -> {
            val id = DescriptorLookup.typeIdOf(descriptor)
            if (id != null) TypeIdTransforms.transform(id) else null
        }
    }

    /**
     * Kind 13 tracks the error with flag 0, and any other kind, which from invoke means 14, uses
     * flag 1.
     */
    fun reportError(e: Exception) {
        when (kind) {
            // The cast fails with ClassCastException if the registry returns a logger of another
            // type.
            13 -> (AnalyticsRegistry.logger() as DefaultAnalyticsLogger).track(AppErrorTracker(e, 0))
            else -> (AnalyticsRegistry.logger() as DefaultAnalyticsLogger).track(AppErrorTracker(e, 1))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun configureNavigation(builder: NavigationOptions) {
        // Each branch gives popUpTo a companion instance that later runs configurePopUpTo under
        // its own kind. For example, kind 17 pops up to "main" through kind 16, which sets
        // inclusive to true.
        when (kind) {
            17 -> {
                builder.popUpTo("main", POP_UP_TO_MAIN as (AssetStoreBase) -> Unit)
                builder.launchSingleTop = true
            }
            19 -> {
                builder.popUpTo("splash", POP_UP_TO_SPLASH as (AssetStoreBase) -> Unit)
                builder.launchSingleTop = true
            }
            else -> {
                // Loads the sign-in route object; its value is not used here.
                NavigationRoute
                // Kind 22 and any unlisted kind end here, using kind 21 (inclusive true), and
                // unlike the other branches they leave launchSingleTop unchanged.
                builder.popUpTo(
                    "sign-in?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}",
                    POP_UP_TO_SIGN_IN as (AssetStoreBase) -> Unit
                )
            }
        }
    }

    /**
     * Kinds 16, 18, 21 and 24 only set inclusive. Kind 20 keeps the target and saves state, and
     * kind 25 keeps it without saving. Any other kind, for example 26, saves no state and pops
     * inclusively.
     */
    fun configurePopUpTo(builder: AssetStoreBase) {
        when (kind) {
            16 -> builder.inclusive = true
            18 -> builder.inclusive = true
            20 -> {
                builder.inclusive = false
                builder.saveState = true
            }
            21 -> builder.inclusive = true
            24 -> builder.inclusive = true
            25 -> {
                builder.inclusive = false
                builder.saveState = false
            }
            else -> {
                builder.saveState = false
                builder.inclusive = true
            }
        }
    }

    fun buildJsonSerialDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            // Kind 10 adds no elements, so the builder's descriptor stays empty.
            10 -> return
            else -> {
                // Kind 11 registers five alternative JSON element types in this order, each
                // wrapped in a DeferredDescriptor over a DescriptorSuppliers entry.
                builder.element("JsonPrimitive", DeferredDescriptor(DescriptorSuppliers.JSON_PRIMITIVE), emptyList(), false)
                builder.element("JsonNull", DeferredDescriptor(DescriptorSuppliers.JSON_NULL), emptyList(), false)
                builder.element("JsonLiteral", DeferredDescriptor(DescriptorSuppliers.JSON_LITERAL), emptyList(), false)
                builder.element("JsonObject", DeferredDescriptor(DescriptorSuppliers.JSON_OBJECT), emptyList(), false)
                builder.element("JsonArray", DeferredDescriptor(DescriptorSuppliers.JSON_ARRAY), emptyList(), false)
            }
        }
    }

    fun configureTracking(builder: TrackingBuilder) {
        when (kind) {
            // Kind 15 sets the sport access cancel event, and any other kind, which from invoke
            // means 23, sets the go-back click event.
            15 -> builder.event = "tod_sport_access_cancel"
            else -> builder.event = "goback-button.click"
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> (p0 as Sequence<*>).iterator()
        1 -> p0
        2 -> p0 == null
        // A null or non-String argument throws here, unlike kinds 4 and 5, whose safe casts yield
        // null.
        3 -> p0 as String
        4 -> p0 as? CoroutineDispatchers
        5 -> p0 as? ViewHolderRef
        6 -> p0
        7 -> null
        8 -> descriptorId(p0 as TypeDescriptor)
        9 -> descriptorId(p0 as TypeDescriptor)
        12 -> {
            // The output has the key written by JsonStrings.appendQuoted, then ':', then the
            // element's toString, with no spaces in between.
            val (key, value) = p0 as Map.Entry<String, JsonElement>
            buildString {
                JsonStrings.appendQuoted(key, this)
                append(':')
                append(value)
            }
        }
        // Number.toInt truncates toward zero for a Double, so 2.9 gives 2 and -2.9 gives -2.
        27 -> (p0 as Number).toInt()
        28 -> (p0 as Number).toInt()
        21 -> configurePopUpTo(p0 as AssetStoreBase)
        18 -> configurePopUpTo(p0 as AssetStoreBase)
        24 -> configurePopUpTo(p0 as AssetStoreBase)
        26 -> configurePopUpTo(p0 as AssetStoreBase)
        25 -> configurePopUpTo(p0 as AssetStoreBase)
        16 -> configurePopUpTo(p0 as AssetStoreBase)
        20 -> configurePopUpTo(p0 as AssetStoreBase)
        17 -> configureNavigation(p0 as NavigationOptions)
        19 -> configureNavigation(p0 as NavigationOptions)
        22 -> configureNavigation(p0 as NavigationOptions)
        14 -> reportError(p0 as Exception)
        13 -> reportError(p0 as Exception)
        15 -> configureTracking(p0 as TrackingBuilder)
        23 -> configureTracking(p0 as TrackingBuilder)
        // The helper returns nothing here, so invoke yields Unit explicitly.
        10 -> { buildJsonSerialDescriptor(p0 as ClassSerialDescriptorBuilder); Unit }
        11 -> { buildJsonSerialDescriptor(p0 as ClassSerialDescriptorBuilder); Unit }
        else -> null
    }

    /**
     * Each instance is created once here and shared by everyone who uses it.
     */
    companion object {
        val SEQUENCE_ITERATOR = DispatchLambda(0)
        val IDENTITY = DispatchLambda(1)
        val IS_NULL = DispatchLambda(2)
        val LINE = DispatchLambda(3)
        val AS_COROUTINE_DISPATCHERS = DispatchLambda(4)
        val AS_VIEW_HOLDER_REF = DispatchLambda(5)
        val PASS_THROUGH = DispatchLambda(6)
        val NULL_ON_ERROR = DispatchLambda(7)
        val DESCRIPTOR_ID = DispatchLambda(8)
        val TRANSFORMED_DESCRIPTOR_ID = DispatchLambda(9)
        val EMPTY_DESCRIPTOR = DispatchLambda(10)
        val JSON_ELEMENT_DESCRIPTOR = DispatchLambda(11)
        val JSON_ENTRY_TO_STRING = DispatchLambda(12)
        val TRACK_ERROR = DispatchLambda(13)
        val TRACK_ERROR_VARIANT = DispatchLambda(14)
        val TRACK_SPORT_ACCESS_CANCEL = DispatchLambda(15)
        val POP_UP_TO_MAIN = DispatchLambda(16)
        val NAVIGATE_TO_MAIN = DispatchLambda(17)
        val POP_UP_TO_SPLASH = DispatchLambda(18)
        val NAVIGATE_TO_SPLASH = DispatchLambda(19)
        val KEEP_STATE = DispatchLambda(20)
        val POP_UP_TO_SIGN_IN = DispatchLambda(21)
        val SIGN_IN_NAV_OPTIONS = DispatchLambda(22)
        val TRACK_GO_BACK = DispatchLambda(23)
        val POP_UP_TO_INCLUSIVE = DispatchLambda(24)
        val BOTTOM_BAR_KEEP = DispatchLambda(25)
        val BOTTOM_BAR_INCLUSIVE = DispatchLambda(26)
        val TO_INT = DispatchLambda(27)
        val TO_INT_VARIANT = DispatchLambda(28)
        val NO_RESULT = DispatchLambda(29)
    }
}
