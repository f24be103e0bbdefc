// app.onboarding.onBoardingModule / startOnBoardingKoin: the Koin module of the onboarding (OnBoardingScreen gets
// its view model with koinViewModel) and the start of Koin from Mobile1001Application.onCreate.
package app.onboarding

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val onBoardingModule: Module = module {
    viewModel { OnBoardingViewModel() }
}

/**
 * Starts Koin for [application] with the onboarding module. A Koin left from an earlier application
 * of the same process (a new Application per test under Robolectric) is stopped first, so the
 * definitions always see the running application.
 */
fun startOnBoardingKoin(application: Application): KoinApplication {
    stopKoin()
    return startKoin {
        androidContext(application)
        modules(onBoardingModule)
    }
}
