// app.splash.SplashEvent: what the splash screen tells SplashViewModel (ProcessEventReference).
package app.splash

/** An event of the splash screen. */
sealed interface SplashEvent

/** The intro animation has played to its end. */
data object CompletionEvent : SplashEvent
