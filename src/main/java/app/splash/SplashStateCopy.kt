// The named-argument copy of app.splash.SplashState for the Kotlin writers of the splash state
// (IntroAssetApplier, IntroLoader, ProcessEventReference); SplashState is a Java class, whose own
// copy is the static masked form.
package app.splash

/** A copy of this state with the given fields replaced; requestCompleted is the account check. */
fun SplashState.copy(
    customIntroEnabled: Boolean = isCustomIntroEnabled,
    includeAudio: Boolean = isIncludeAudio,
    audioFileAndroid: String = introAudioUrl,
    introFileAndroid: String = introLottieUrl,
    accountLoaded: Boolean = requestCompleted,
    animationCompleted: Boolean = this.animationCompleted,
): SplashState = SplashState(
    customIntroEnabled,
    includeAudio,
    audioFileAndroid,
    introFileAndroid,
    accountLoaded,
    animationCompleted,
)
