/*
 * A single shared SplashListener instance with no members of its own.
 */
package app.splash;

public final class DefaultSplashConfig implements SplashListener {
   public static final DefaultSplashConfig INSTANCE = new DefaultSplashConfig();
}
