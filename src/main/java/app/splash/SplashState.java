/*
 * Immutable value holding the splash screen's intro settings and progress. It records whether a
 * custom intro and audio are used, the audio and Lottie URLs, and whether the request and the
 * animation have finished. copy builds a changed instance field by field from a bit mask, and
 * equals, hashCode and toString all work over all six fields.
 */
package app.splash;

import v.HashCombiner;
import app.fragment.FragmentUtils;
import remember.StateRemember;
import runtime.Intrinsics;

public final class SplashState {
   public final boolean animationCompleted;
   public final String introAudioUrl;
   public final String introLottieUrl;
   public final boolean isCustomIntroEnabled;
   public final boolean isIncludeAudio;
   public final boolean requestCompleted;

   public SplashState(boolean isCustomIntroEnabled, boolean isIncludeAudio, String introAudioUrl, String introLottieUrl, boolean requestCompleted, boolean animationCompleted) {
      Intrinsics.checkNotNullParameter(introAudioUrl, "introAudioUrl");
      Intrinsics.checkNotNullParameter(introLottieUrl, "introLottieUrl");
      this.isCustomIntroEnabled = isCustomIntroEnabled;
      this.isIncludeAudio = isIncludeAudio;
      this.introAudioUrl = introAudioUrl;
      this.introLottieUrl = introLottieUrl;
      this.requestCompleted = requestCompleted;
      this.animationCompleted = animationCompleted;
   }

   // each set bit in mask keeps the matching field of state instead of the given value
   public static SplashState copy(SplashState state, boolean customIntroEnabled, boolean includeAudio, String audioUrl, String lottieUrl, boolean requestDone, boolean animationDone, int mask) {
      boolean newCustomIntroEnabled = customIntroEnabled;
      // Example: mask 5 (bits 1 and 4) keeps isCustomIntroEnabled and introAudioUrl from state and
      // takes the other four fields from the arguments. Mask 0 uses only the arguments, and mask
      // 63 copies every field from state.
      if ((mask & 1) != 0) {
         newCustomIntroEnabled = state.isCustomIntroEnabled;
      }

      // The parameters are reused as locals. From here customIntroEnabled holds the new
      // isIncludeAudio, and further down includeAudio holds the new requestCompleted.
      customIntroEnabled = includeAudio;
      if ((mask & 2) != 0) {
         customIntroEnabled = state.isIncludeAudio;
      }

      String newAudioUrl = audioUrl;
      if ((mask & 4) != 0) {
         newAudioUrl = state.introAudioUrl;
      }

      String newLottieUrl = lottieUrl;
      if ((mask & 8) != 0) {
         newLottieUrl = state.introLottieUrl;
      }

      includeAudio = requestDone;
      if ((mask & 16) != 0) {
         includeAudio = state.requestCompleted;
      }

      boolean newAnimationDone = animationDone;
      if ((mask & 32) != 0) {
         newAnimationDone = state.animationCompleted;
      }

      // The URLs are checked only after the mask is applied, so a null URL argument passes when
      // its bit takes the value from state.
      Intrinsics.checkNotNullParameter(newAudioUrl, "introAudioUrl");
      Intrinsics.checkNotNullParameter(newLottieUrl, "introLottieUrl");
      // The reused locals customIntroEnabled and includeAudio land in isIncludeAudio and
      // requestCompleted, matching the constructor's order.
      return new SplashState(newCustomIntroEnabled, customIntroEnabled, newAudioUrl, newLottieUrl, includeAudio, newAnimationDone);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SplashState)) {
         return false;
      } else {
         SplashState state = (SplashState)other;
         // Compares the fields in declaration order and stops at the first difference. URLs are
         // compared by value, not identity.
         if (this.isCustomIntroEnabled != state.isCustomIntroEnabled) {
            return false;
         } else if (this.isIncludeAudio != state.isIncludeAudio) {
            return false;
         } else if (!Intrinsics.areEqual(this.introAudioUrl, state.introAudioUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.introLottieUrl, state.introLottieUrl)) {
            return false;
         } else if (this.requestCompleted != state.requestCompleted) {
            return false;
         } else {
            return this.animationCompleted == state.animationCompleted;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order, starting from isCustomIntroEnabled's hash times 31
      // and passing 31 to each combining step. It ends by adding animationCompleted's hash.
      return Boolean.hashCode(this.animationCompleted) + HashCombiner.hashWithBoolean(this.requestCompleted, StateRemember.hashString(this.introLottieUrl, StateRemember.hashString(this.introAudioUrl, HashCombiner.hashWithBoolean(this.isIncludeAudio, Boolean.hashCode(this.isCustomIntroEnabled) * 31, 31), 31), 31), 31);
   }

   @Override
   public final String toString() {
      // Prints every field as name=value in declaration order, closed by a parenthesis.
      StringBuilder builder = new StringBuilder("SplashState(isCustomIntroEnabled=");
      builder.append(this.isCustomIntroEnabled);
      builder.append(", isIncludeAudio=");
      builder.append(this.isIncludeAudio);
      builder.append(", introAudioUrl=");
      builder.append(this.introAudioUrl);
      builder.append(", introLottieUrl=");
      builder.append(this.introLottieUrl);
      builder.append(", requestCompleted=");
      builder.append(this.requestCompleted);
      builder.append(", animationCompleted=");
      return FragmentUtils.appendBooleanAndString(builder, this.animationCompleted, ")");
   }
}
