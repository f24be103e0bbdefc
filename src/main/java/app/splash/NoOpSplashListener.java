/*
 * A single shared SplashCallback instance that adds no behaviour.
 */
package app.splash;

public final class NoOpSplashListener implements SplashCallback {
   public static final NoOpSplashListener INSTANCE = new NoOpSplashListener();
}
