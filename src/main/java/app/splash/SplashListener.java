package app.splash;

/**
 * Listener of the splash screen; DefaultSplashConfig is the shared default.
 */
public interface SplashListener {
}
