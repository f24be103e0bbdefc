package app.user;

import app1001.common.domain.model.subscription.PackageType;
import app1001.common.domain.model.subscription.PremiumContentType;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

/**
 * Suspending analytics calls; each returns its result or a suspension marker through the
 * continuation.
 */
public interface UserEventTracker {
   /**
    * The callback is passed alongside the continuation; only launches that count as first are
    * meant to be logged.
    */
   Object logAppLaunchIfFirst(Function0 callback, Continuation continuation);

   Object logFirstStartWatchEvent(PackageType packageType, PremiumContentType premiumContentType, Function0 callback, Continuation continuation);

   Object logMainScreenEvent(Function0 callback, Continuation continuation);

   /**
    * Suspends until the tracked user data has been cleared.
    */
   Object clearUserData(Continuation continuation);

   /**
    * Suspends until the onboarding flow is stored as seen ("user_on_boarding" in "user_auth_prefs",
    * where the onboarding check reads it).
    */
   Object setOnboardingFlowSeen(Continuation continuation);
}
