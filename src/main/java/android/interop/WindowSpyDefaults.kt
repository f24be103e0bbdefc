/*
 * Maps an integer id to a default value or a side effect. invoke switches on id and hands strings,
 * reflective lookups and analytics logging to helper methods that switch on the same id, so each
 * helper is meaningful only for the ids invoke sends to it. The companion holds one shared
 * instance per named id, and lookupField calls lookupClass on two of them, so ids 26 and 28 depend
 * on ids 27 and 29. Ids that construct objects build a new one on every call, and nothing is
 * cached here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package android.interop

import app.cache.AnalyticsLogger
import app.elevate.ElevateLambdas
import android.content.res.Resources
import android.os.Handler
import android.os.HandlerThread
import androidx.appcompat.view.WindowCallbackWrapper
import collections.ArrayUtils
import collections.EmptyValue
import holders.ValueHolder
import instances.InstanceHolder
import io.sentry.android.core.SentryLogcatAdapter
import java.lang.reflect.Field
import java.util.UUID
import java.util.regex.Pattern
import okhttp3.OkHttpClient
import threading.MainThread
import tracking.AnalyticsHub
import curtains.internal.RootViewsSpy as RootViewsTracker

/**
 * 按 id 提供各种默认值。
 */
class WindowSpyDefaults(val id: Int) : () -> Any? {
    /**
     * Ids 17 and 21 have no named constant here, but invoke still answers them when an instance is
     * constructed directly.
     */
    companion object {
        /**
         * Id 0 runs logEvent, which does nothing for it, and invoke returns Unit.
         */
        @JvmField val NO_OP: WindowSpyDefaults = WindowSpyDefaults(0)
        /**
         * Ids 1 and 3 share one branch, so both yield a fresh random UUID on each call.
         */
        @JvmField val RANDOM_UUID: WindowSpyDefaults = WindowSpyDefaults(1)
        @JvmField val TEST_TAG: WindowSpyDefaults = WindowSpyDefaults(2)
        @JvmField val NEW_UUID: WindowSpyDefaults = WindowSpyDefaults(3)
        /**
         * Invoking id 4 always throws IllegalStateException rather than returning a value.
         */
        @JvmField val LIFECYCLE_OWNER_MISSING: WindowSpyDefaults = WindowSpyDefaults(4)
        /**
         * Ids 5 and 13 both return null.
         */
        @JvmField val NULL_VALUE: WindowSpyDefaults = WindowSpyDefaults(5)
        @JvmField val LINKED_MAP: WindowSpyDefaults = WindowSpyDefaults(6)
        @JvmField val EMPTY_VALUE: WindowSpyDefaults = WindowSpyDefaults(7)
        /**
         * Ids 8 and 9 log an analytics event and return Unit.
         */
        @JvmField val LOGIN_SCREEN_EVENT: WindowSpyDefaults = WindowSpyDefaults(8)
        @JvmField val FIRST_LAUNCH_EVENT: WindowSpyDefaults = WindowSpyDefaults(9)
        /**
         * Ids 10 and 11 both yield the empty string through defaultString.
         */
        @JvmField val EMPTY_TEXT: WindowSpyDefaults = WindowSpyDefaults(10)
        @JvmField val BLANK_TEXT: WindowSpyDefaults = WindowSpyDefaults(11)
        @JvmField val HTTP_CLIENT: WindowSpyDefaults = WindowSpyDefaults(12)
        @JvmField val NO_VALUE: WindowSpyDefaults = WindowSpyDefaults(13)
        @JvmField val LOGGER_PLUGINS_FACTORY: WindowSpyDefaults = WindowSpyDefaults(14)
        @JvmField val VALUE_HOLDER: WindowSpyDefaults = WindowSpyDefaults(15)
        @JvmField val INSTANCE_HOLDER: WindowSpyDefaults = WindowSpyDefaults(16)
        /**
         * Id 18 starts the shared request thread and returns a Handler on its looper, while id 19
         * only constructs a new, unstarted HandlerThread.
         */
        @JvmField val REQUEST_HANDLER: WindowSpyDefaults = WindowSpyDefaults(18)
        @JvmField val REQUEST_THREAD: WindowSpyDefaults = WindowSpyDefaults(19)
        @JvmField val PROTOCOL_PATTERN: WindowSpyDefaults = WindowSpyDefaults(20)
        @JvmField val PARAMS_BY_PATH: WindowSpyDefaults = WindowSpyDefaults(22)
        @JvmField val PARAM_NAMES: WindowSpyDefaults = WindowSpyDefaults(23)
        @JvmField val ROOT_VIEWS_TRACKER: WindowSpyDefaults = WindowSpyDefaults(24)
        @JvmField val TOOLTIP_TITLE: WindowSpyDefaults = WindowSpyDefaults(25)
        @JvmField val WRAPPED_FIELD: WindowSpyDefaults = WindowSpyDefaults(26)
        @JvmField val CALLBACK_WRAPPER_CLASS: WindowSpyDefaults = WindowSpyDefaults(27)
        @JvmField val VIEWS_FIELD: WindowSpyDefaults = WindowSpyDefaults(28)
        @JvmField val WINDOW_MANAGER_GLOBAL_CLASS: WindowSpyDefaults = WindowSpyDefaults(29)
    }
    override fun invoke(): Any? { return when (id) {
        0, 8, 9 -> {
            logEvent()
            Unit
        }
        1, 3 -> UUID.randomUUID()
        2, 10, 11, 25 -> defaultString()
        4 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present".toString())
        5 -> null
        6 -> mutableMapOf<Any?, Any?>()
        7 -> EmptyValue.INSTANCE
        12 -> OkHttpClient()
        13 -> null
        14 -> ElevateLambdas.LoggerPluginsFactory
        15 -> ValueHolder()
        16 -> InstanceHolder()
        17 -> "Error: Unable to read response body"
        18 -> {
            val thread = MainThread.requestThread
            // The thread is started before its looper is read, because a HandlerThread's getLooper
            // returns null until the thread is alive.
            thread.value.start()
            Handler(thread.value.looper)
        }
        19 -> HandlerThread("YouboraRequestThread")
        20 -> Pattern.compile("^(.*?://|//)", Pattern.CASE_INSENSITIVE)
        21 -> Pattern.compile("(\\S*?(\\.m3u8|\\.m3u|\\.ts|\\.mp4|\\.m4s|\\.cmfv)(?:\\?\\S*|\\n|\\r|\$))", Pattern.CASE_INSENSITIVE)
        22 -> {
            // Returns a new map from each endpoint path to the parameter names sent with it.
            val map = HashMap<String, Array<String>>()
            val contentParams = arrayOf("accountCode", "adsExpected", "anonymousUser", "appName", "appReleaseVersion", "audioCodec", "cdn", "channel", "codecProfile", "codecSettings", "connectionType", "containerFormat", "contentId", "contentLanguage", "contentType", "cost", "contractedResolution", "deviceInfo", "deviceUUID", "dimensions", "drm", "email", "experiments", "genre", "gracenoteID", "householdId", "imdbID", "ip", "isp", "live", "segmentDuration", "mediaDuration", "mediaResource", "navContext", "nodeHost", "nodeType", "linkedViewId", "obfuscateIp", "package", "param1", "param2", "param3", "param4", "param5", "param6", "param7", "param8", "param9", "param10", "param11", "param12", "param13", "param14", "param15", "param16", "param17", "param18", "param19", "param20", "parsedResource", "playbackType", "player", "playerVersion", "playhead", "pluginInfo", "pluginVersion", "preloadDuration", "price", "program", "properties", "rendition", "saga", "season", "smartswitchConfigCode", "smartswitchContractCode", "smartswitchGroupCode", "streamingProtocol", "privacyProtocol", "subtitles", "title", "titleEpisode", "transactionCode", "transportFormat", "tvshow", "username", "userType", "videoCodec", "adsBlocked", "edid", "cdnBalancerResponseUUID")
            val adParams = arrayOf("adAdapterVersion", "adCampaign", "adCreativeId", "adDuration", "adPlayerVersion", "position", "adProperties", "adProvider", "adResource", "adTitle", "audio", "extraparam1", "extraparam2", "extraparam3", "extraparam4", "extraparam5", "extraparam6", "extraparam7", "extraparam8", "extraparam9", "extraparam10", "fullscreen", "playhead", "skippable", "adInsertionType", "adsBlocked")
            map["/data"] = arrayOf("pluginVersion", "system", "username")
            // /init, /start and /error share one array instance, as do /adStart and /adInit, so
            // mutating one entry's array changes the others.
            map["/init"] = contentParams
            map["/start"] = contentParams
            map["/error"] = contentParams
            map["/joinTime"] = arrayOf("joinDuration", "playhead")
            map["/pause"] = arrayOf("playhead")
            map["/resume"] = arrayOf("pauseDuration", "playhead")
            map["/seek"] = arrayOf("playhead", "seekDuration")
            map["/bufferUnderrun"] = arrayOf("bufferDuration", "playhead")
            map["/stop"] = arrayOf("bitrate", "pauseDuration", "playhead", "totalBytes", "metrics", "cdnDownloadedTraffic", "multiCdnInfo", "p2pDownloadedTraffic", "uploadTraffic")
            map["/adStart"] = adParams
            map["/adInit"] = adParams
            map["/adJoin"] = arrayOf("adJoinDuration", "adPlayhead", "position", "playhead")
            map["/adPause"] = arrayOf("adPlayhead", "position", "playhead")
            map["/adResume"] = arrayOf("adPlayhead", "position", "adPauseDuration", "playhead")
            map["/adBufferUnderrun"] = arrayOf("adBufferDuration", "adPlayhead", "position", "playhead")
            map["/adStop"] = arrayOf("adBitrate", "adPlayhead", "position", "adTotalDuration", "playhead", "adViewability", "adViewedDuration")
            map["/adClick"] = arrayOf("adPlayhead", "position", "adUrl", "playhead")
            map["/adManifest"] = arrayOf("breaksTime", "expectedBreaks", "expectedPattern", "givenBreaks")
            map["/adBreakStart"] = arrayOf("position", "expectedAds", "givenAds", "adInsertionType")
            // /adBreakStop and /infinity/video/event map to empty arrays, so no parameters are
            // listed for them.
            map["/adBreakStop"] = arrayOf()
            map["/adQuartile"] = arrayOf("position", "adViewability", "adViewedDuration")
            map["/ping"] = arrayOf("droppedFrames", "latency", "metrics", "packetLoss", "packetSent", "playrate", "totalBytes", "cdnDownloadedTraffic", "multiCdnInfo", "p2pDownloadedTraffic", "uploadTraffic", "segmentDuration")
            // /adError holds adParams' names followed by "adTotalDuration", "adPlayhead" and
            // "player", which makes 29 names in all.
            val adErrorParams = ArrayUtils.toArrayList(adParams)
            adErrorParams.add("adTotalDuration")
            adErrorParams.add("adPlayhead")
            adErrorParams.add("player")
            map["/adError"] = adErrorParams.toTypedArray()
            map["/infinity/session/start"] = arrayOf("accountCode", "appName", "appReleaseVersion", "contentLanguage", "connectionType", "deviceInfo", "deviceUUID", "dimensions", "ip", "isp", "language", "navContext", "obfuscateIp", "privacyProtocol", "param1", "param2", "param3", "param4", "param5", "param6", "param7", "param8", "param9", "param10", "param11", "param12", "param13", "param14", "param15", "param16", "param17", "param18", "param19", "param20", "pluginInfo", "username", "userType", "adsBlocked", "edid")
            map["/infinity/session/event"] = arrayOf("accountCode", "navContext")
            map["/infinity/session/nav"] = arrayOf("navContext", "username")
            map["/infinity/session/beat"] = arrayOf("sessionMetrics")
            map["/infinity/session/stop"] = arrayOf("sessionMetrics")
            map["/infinity/video/event"] = arrayOf()
            map
        }
        // Id 23 returns a fixed, freshly allocated array of parameter names.
        23 -> arrayOf("cdn", "contentLanguage", "metrics", "param1", "param2", "param3", "param4", "param5", "param6", "param7", "param8", "param9", "param10", "param11", "param12", "param13", "param14", "param15", "param16", "param17", "param18", "param19", "param20", "program", "rendition", "subtitles")
        // Returns the tracker even when the reflection fails, so callers always receive a usable,
        // possibly empty tracker.
        // curtains' RootViewsSpy.install(): swaps WindowManagerGlobal.mViews for a list that tracks the root views.
        24 -> RootViewsTracker.install()
        // Ids 26 and 28 resolve a field, while 27, 29 and any other id not matched above fall
        // through to lookupClass.
        26, 28 -> lookupField()
        else -> lookupClass()
    } }

    /**
     * Resolves a private field reflectively and makes it accessible. Id 26 reads mWrapped from the
     * callback-wrapper class and swallows every failure, returning null. Any other id reads mViews
     * from WindowManagerGlobal without a try, so a failure from getDeclaredField reaches the
     * caller, and null comes back only when the class lookup returned null.
     */
    fun lookupField(): Field? { return when (id) {
        26 -> {
            var field: Field? = null
            val callbackClass = CALLBACK_WRAPPER_CLASS.lookupClass()
            if (callbackClass != null) {
                try {
                    val declaredField = callbackClass.getDeclaredField("mWrapped")
                    declaredField.isAccessible = true
                    field = declaredField
                } catch (e: Throwable) {
                }
            }
            field
        }
        else -> {
            var field: Field? = null
            val managerClass = WINDOW_MANAGER_GLOBAL_CLASS.lookupClass()
            if (managerClass != null) {
                field = managerClass.getDeclaredField("mViews")
                field.isAccessible = true
            }
            field
        }
    } }

    /**
     * Id 2 gives the fixed test tag, ids 10 and 11 give the empty string, and any other id gives
     * the system tooltip title.
     */
    fun defaultString(): String { return when (id) {
        2 -> "DEFAULT_TEST_TAG"
        10, 11 -> ""
        else -> {
            // getIdentifier returns 0 when the resource is absent, and getString then throws
            // NotFoundException, so the catch below also covers that case and "Tooltip" is kept.
            val identifier = Resources.getSystem().getIdentifier("tooltip_popup_title", "string", "android")
            var title = "Tooltip"
            try {
                title = Resources.getSystem().getString(identifier)
            } catch (e: Resources.NotFoundException) {
            }
            title
        }
    } }

    /**
     * Id 27 tries the androidx class reference first and, if loading it throws, the
     * support-library name; if both fail it returns null. Any other id loads WindowManagerGlobal
     * by name, logging a warning and returning null on failure.
     */
    fun lookupClass(): Class<*>? { return when (id) {
        27 -> try { WindowCallbackWrapper::class.java } catch (e: Throwable) { try { Class.forName("android.support.v7.view.WindowCallbackWrapper") } catch (e1: Throwable) { null } }
        else -> try { Class.forName("android.view.WindowManagerGlobal") } catch (e: Throwable) { SentryLogcatAdapter.w("WindowManagerSpy", e); null }
    } }

    /**
     * Id 0 does nothing, id 8 logs the login-screen event and any other id logs the first-launch
     * event; the logger must be an AnalyticsLogger or the cast throws.
     */
    fun logEvent() { when (id) {
        0 -> {}
        8 -> (AnalyticsHub.logger() as AnalyticsLogger).logEvent("login_main_screen")
        else -> (AnalyticsHub.logger() as AnalyticsLogger).logEvent("app_launch_first_time")
    } }
}
