/*
 * Starts the app process: records start metrics around onCreate, starts Koin onboarding, plants a
 * debug log tree in debuggable builds, sizes the memory cache and registers the process lifecycle
 * observer. The class is also a CoroutineScope backed by the scope created at construction.
 */
package mobile.app

import app.cache.AnalyticsLoggerProvider
import app.cache.getInstance
import androidx.lifecycle.ProcessLifecycleOwner
import app1001.common.domain.model.device.AppInfo
import app1001.common.domain.model.device.DeviceInfo
import app.actions.InjectableApplication
import app.navigation.isDebuggable
import cache.MemoryCacheHolder
import entry.ApplicationEntryPoint
import io.sentry.android.core.performance.AppStartMetrics
import timber.log.Timber
import observer.ApplicationObserver
import logging.DebugTree
import scope.createScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class Mobile1001Application : InjectableApplication(), ApplicationEntryPoint, CoroutineScope {

    @JvmField internal val scope: CoroutineScope = createScope()

    /**
     * Must be assigned before onCreate reaches the observer registration, or the lateinit read
     * throws.
     */
    lateinit var applicationObserver: ApplicationObserver
    @JvmField var deviceInfo: DeviceInfo? = null
    @JvmField var appInfo: AppInfo? = null

    override fun onCreate() {
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        app.onboarding.startOnBoardingKoin(this)

        if (isDebuggable)
            Timber.plant(DebugTree())

        MemoryCacheHolder.cache.resize(50)

        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationObserver)
        AnalyticsLoggerProvider.getInstance { this }
        AppStartMetrics.onApplicationPostCreate(this)
    }

    /**
     * Delegates to scope, so coroutines launched on the application share its context.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
}
