package app.splash

/** A listener of the splash screen's actions; NoOpSplashListener is the one that does nothing. */
interface SplashCallback
