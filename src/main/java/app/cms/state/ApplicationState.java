/*
 * Holds one immutable snapshot of app configuration: locale, status, theme, localization,
 * navigation menus, boolean feature flags, and the minimum-version and store-link strings for
 * phone and TV. The constructor passes every reference argument except startingNavigationMenu to
 * r_2.s before storing all nineteen values in final fields. copy$default merges caller arguments
 * with an existing instance under a bit mask and rebuilds through the constructor. equals,
 * hashCode and toString all walk the fields in constructor order, so a new field has to be added
 * to all four of those members as well as to copy$default's mask.
 */
package app.cms.state;

import ai.r_2;

import app1001.common.domain.model.cms.ApplicationStatus;
import app1001.common.domain.model.cms.SpecialPagesEntries;

import app.localization.Localization2;
import app.compose.screens.HashUtils;
import compose.StateRemember;
import lazy.grid.ToStringHelper;

import java.util.List;
import java.util.Map;

public final class ApplicationState {
   /**
    * All nineteen fields are public and final and the class has no setters, so any change means
    * building a new instance, for example through copy$default.
    */
   public final String localeCode;
   public final ApplicationStatus applicationStatus;
   public final Map theme;
   public final Localization2 localization;
   /**
    * The only reference field the constructor does not pass to r_2.s; hashCode maps null here to 0
    * and toString prints it as null.
    */
   public final TopLevelNavigationItem startingNavigationMenu;
   /**
    * The three menu collections are raw List types, so their element types are not checked at
    * compile time.
    */
   public final List subNavigationRoutes;
   public final List navigationMenus;
   public final List bottomNavigationMenus;
   /**
    * The five booleans have no null handling; copy$default can force only isCastDialogDisabled to
    * a default, since it has no parameter there.
    */
   public final boolean searchEnabled;
   public final boolean recommendationsEnabled;
   public final String minRequiredVersionAndroid;
   public final String storeUrlAndroid;
   public final boolean sideLoadDialogDismissible;
   public final SpecialPagesEntries specialPagesEntries;
   public final boolean blockVPNConnection;
   public final long vpnErrorBarDisableAfter;
   public final boolean isCastDialogDisabled;
   public final String minRequiredVersionAndroidTV;
   public final String storeUrlAndroidTv;

   /**
    * Parameter order here fixes the bit order of copy$default's mask and the field order used by
    * equals, hashCode and toString.
    */
   public ApplicationState(
      String localeCode,
      ApplicationStatus applicationStatus,
      Map theme,
      Localization2 localization,
      TopLevelNavigationItem startingNavigationMenu,
      List subNavigationRoutes,
      List navigationMenus,
      List bottomNavigationMenus,
      boolean searchEnabled,
      boolean recommendationsEnabled,
      String minRequiredVersionAndroid,
      String storeUrlAndroid,
      boolean sideLoadDialogDismissible,
      SpecialPagesEntries specialPagesEntries,
      boolean blockVPNConnection,
      long vpnErrorBarDisableAfter,
      boolean isCastDialogDisabled,
      String minRequiredVersionAndroidTV,
      String storeUrlAndroidTv
   ) {
      // These calls run before any field is assigned, in parameter order, each labelled with its
      // parameter name. The primitive arguments and startingNavigationMenu get no call.
      r_2.s(localeCode, "localeCode");
      r_2.s(applicationStatus, "applicationStatus");
      r_2.s(theme, "theme");
      r_2.s(localization, "localization");
      r_2.s(subNavigationRoutes, "subNavigationRoutes");
      r_2.s(navigationMenus, "navigationMenus");
      r_2.s(bottomNavigationMenus, "bottomNavigationMenus");
      r_2.s(minRequiredVersionAndroid, "minRequiredVersionAndroid");
      r_2.s(storeUrlAndroid, "storeUrlAndroid");
      r_2.s(specialPagesEntries, "specialPagesEntries");
      r_2.s(minRequiredVersionAndroidTV, "minRequiredVersionAndroidTV");
      r_2.s(storeUrlAndroidTv, "storeUrlAndroidTv");
      // Fields keep the caller's Map and List references as given, so changes later made through
      // those references are visible in this state and change what equals and hashCode return.
      this.localeCode = localeCode;
      this.applicationStatus = applicationStatus;
      this.theme = theme;
      this.localization = localization;
      this.startingNavigationMenu = startingNavigationMenu;
      this.subNavigationRoutes = subNavigationRoutes;
      this.navigationMenus = navigationMenus;
      this.bottomNavigationMenus = bottomNavigationMenus;
      this.searchEnabled = searchEnabled;
      this.recommendationsEnabled = recommendationsEnabled;
      this.minRequiredVersionAndroid = minRequiredVersionAndroid;
      this.storeUrlAndroid = storeUrlAndroid;
      this.sideLoadDialogDismissible = sideLoadDialogDismissible;
      this.specialPagesEntries = specialPagesEntries;
      this.blockVPNConnection = blockVPNConnection;
      this.vpnErrorBarDisableAfter = vpnErrorBarDisableAfter;
      this.isCastDialogDisabled = isCastDialogDisabled;
      this.minRequiredVersionAndroidTV = minRequiredVersionAndroidTV;
      this.storeUrlAndroidTv = storeUrlAndroidTv;
   }

   // Builds a copy of state; each value whose bit is set in mask is taken from state,
   // except bottomNavigationMenus and isCastDialogDisabled, which fall back to null and false.
   public static ApplicationState copy$default(
      ApplicationState state,
      String localeCode,
      ApplicationStatus applicationStatus,
      Map theme,
      Localization2 localization,
      TopLevelNavigationItem startingNavigationMenu,
      List subNavigationRoutes,
      List navigationMenus,
      boolean searchEnabled,
      boolean recommendationsEnabled,
      String minRequiredVersionAndroid,
      String storeUrlAndroid,
      boolean sideLoadDialogDismissible,
      SpecialPagesEntries specialPagesEntries,
      boolean blockVPNConnection,
      long vpnErrorBarDisableAfter,
      String minRequiredVersionAndroidTV,
      String storeUrlAndroidTv,
      int mask
   ) {
      // Bit n of mask stands for the n-th constructor parameter counting from zero, so 1 is
      // localeCode and 262144 (bit 18) is storeUrlAndroidTv. For example, mask 5 takes localeCode
      // and theme from state and keeps the other passed arguments apart from the two fallbacks.
      // Mask 524287 sets all nineteen bits and yields a copy equal to state.
      if ((mask & 1) != 0) {
         localeCode = state.localeCode;
      }

      // Each test reads one bit on its own, so any mix of fields can be taken from state in one
      // call; bits above 262144 are never read.
      if ((mask & 2) != 0) {
         applicationStatus = state.applicationStatus;
      }

      if ((mask & 4) != 0) {
         theme = state.theme;
      }

      if ((mask & 8) != 0) {
         localization = state.localization;
      }

      if ((mask & 16) != 0) {
         startingNavigationMenu = state.startingNavigationMenu;
      }

      if ((mask & 32) != 0) {
         subNavigationRoutes = state.subNavigationRoutes;
      }

      if ((mask & 64) != 0) {
         navigationMenus = state.navigationMenus;
      }

      // This list has no parameter, so state's bottomNavigationMenus survives only when bit 128 is
      // set; otherwise null is what reaches r_2.s below.
      List bottomNavigationMenus;
      if ((mask & 128) != 0) {
         bottomNavigationMenus = state.bottomNavigationMenus;
      } else {
         bottomNavigationMenus = null;
      }

      if ((mask & 256) != 0) {
         searchEnabled = state.searchEnabled;
      }

      if ((mask & 512) != 0) {
         recommendationsEnabled = state.recommendationsEnabled;
      }

      if ((mask & 1024) != 0) {
         minRequiredVersionAndroid = state.minRequiredVersionAndroid;
      }

      if ((mask & 2048) != 0) {
         storeUrlAndroid = state.storeUrlAndroid;
      }

      if ((mask & 4096) != 0) {
         sideLoadDialogDismissible = state.sideLoadDialogDismissible;
      }

      if ((mask & 8192) != 0) {
         specialPagesEntries = state.specialPagesEntries;
      }

      if ((mask & 16384) != 0) {
         blockVPNConnection = state.blockVPNConnection;
      }

      if ((mask & 32768) != 0) {
         vpnErrorBarDisableAfter = state.vpnErrorBarDisableAfter;
      }

      // This flag also has no parameter: without bit 65536 the copy gets false whatever state
      // holds.
      boolean isCastDialogDisabled;
      if ((mask & 65536) != 0) {
         isCastDialogDisabled = state.isCastDialogDisabled;
      } else {
         isCastDialogDisabled = false;
      }

      if ((mask & 131072) != 0) {
         minRequiredVersionAndroidTV = state.minRequiredVersionAndroidTV;
      }

      if ((mask & 262144) != 0) {
         storeUrlAndroidTv = state.storeUrlAndroidTv;
      }

      // Re-runs the constructor's r_2.s calls on the merged values, in the same order, before the
      // new instance is built.
      r_2.s(localeCode, "localeCode");
      r_2.s(applicationStatus, "applicationStatus");
      r_2.s(theme, "theme");
      r_2.s(localization, "localization");
      r_2.s(subNavigationRoutes, "subNavigationRoutes");
      r_2.s(navigationMenus, "navigationMenus");
      r_2.s(bottomNavigationMenus, "bottomNavigationMenus");
      r_2.s(minRequiredVersionAndroid, "minRequiredVersionAndroid");
      r_2.s(storeUrlAndroid, "storeUrlAndroid");
      r_2.s(specialPagesEntries, "specialPagesEntries");
      r_2.s(minRequiredVersionAndroidTV, "minRequiredVersionAndroidTV");
      r_2.s(storeUrlAndroidTv, "storeUrlAndroidTv");
      // Always returns a new instance, even when every bit is set; state itself is never modified
      // because its fields are final.
      return new ApplicationState(
         localeCode,
         applicationStatus,
         theme,
         localization,
         startingNavigationMenu,
         subNavigationRoutes,
         navigationMenus,
         bottomNavigationMenus,
         searchEnabled,
         recommendationsEnabled,
         minRequiredVersionAndroid,
         storeUrlAndroid,
         sideLoadDialogDismissible,
         specialPagesEntries,
         blockVPNConnection,
         vpnErrorBarDisableAfter,
         isCastDialogDisabled,
         minRequiredVersionAndroidTV,
         storeUrlAndroidTv
      );
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true; anything that is not an ApplicationState, including null,
      // gives false.
      if (this == other) {
         return true;
      } else if (!(other instanceof ApplicationState)) {
         return false;
      } else {
         ApplicationState that = (ApplicationState)other;
         // Fields are compared in constructor order, and the first mismatch returns false.
         // applicationStatus is compared by reference with !=, the booleans and the long by value,
         // and every other field through r_2.i. The r_2.i result for storeUrlAndroidTv is the
         // answer once all earlier fields match.
         return !r_2.i(this.localeCode, that.localeCode)
            ? false
            : (
               this.applicationStatus != that.applicationStatus
                  ? false
                  : (
                     !r_2.i(this.theme, that.theme)
                        ? false
                        : (
                           !r_2.i(this.localization, that.localization)
                              ? false
                              : (
                                 !r_2.i(this.startingNavigationMenu, that.startingNavigationMenu)
                                    ? false
                                    : (
                                       !r_2.i(this.subNavigationRoutes, that.subNavigationRoutes)
                                          ? false
                                          : (
                                             !r_2.i(this.navigationMenus, that.navigationMenus)
                                                ? false
                                                : (
                                                   !r_2.i(this.bottomNavigationMenus, that.bottomNavigationMenus)
                                                      ? false
                                                      : (
                                                         this.searchEnabled != that.searchEnabled
                                                            ? false
                                                            : (
                                                               this.recommendationsEnabled != that.recommendationsEnabled
                                                                  ? false
                                                                  : (
                                                                     !r_2.i(this.minRequiredVersionAndroid, that.minRequiredVersionAndroid)
                                                                        ? false
                                                                        : (
                                                                           !r_2.i(this.storeUrlAndroid, that.storeUrlAndroid)
                                                                              ? false
                                                                              : (
                                                                                 this.sideLoadDialogDismissible != that.sideLoadDialogDismissible
                                                                                    ? false
                                                                                    : (
                                                                                       !r_2.i(this.specialPagesEntries, that.specialPagesEntries)
                                                                                          ? false
                                                                                          : (
                                                                                             this.blockVPNConnection != that.blockVPNConnection
                                                                                                ? false
                                                                                                : (
                                                                                                   this.vpnErrorBarDisableAfter != that.vpnErrorBarDisableAfter
                                                                                                      ? false
                                                                                                      : (
                                                                                                         this.isCastDialogDisabled != that.isCastDialogDisabled
                                                                                                            ? false
                                                                                                            : (
                                                                                                               !r_2.i(
                                                                                                                     this.minRequiredVersionAndroidTV,
                                                                                                                     that.minRequiredVersionAndroidTV
                                                                                                                  )
                                                                                                                  ? false
                                                                                                                  : r_2.i(this.storeUrlAndroidTv, that.storeUrlAndroidTv)
                                                                                                            )
                                                                                                      )
                                                                                                )
                                                                                          )
                                                                                    )
                                                                              )
                                                                        )
                                                                  )
                                                            )
                                                      )
                                                )
                                          )
                                    )
                              )
                        )
                  )
            );
      }
   }

   @Override
   public final int hashCode() {
      // Uses a 31-multiplier fold in constructor order: each step adds a field's hash to the
      // running value and multiplies by 31. For instance, a localeCode of "a" (hash 97) starts
      // result at 3007. Int overflow simply wraps around.
      int result = this.localeCode.hashCode() * 31;
      result = (this.applicationStatus.hashCode() + result) * 31;
      result = (this.theme.hashCode() + result) * 31;
      result = (this.localization.hashCode() + result) * 31;
      // startingNavigationMenu can be null because the constructor leaves it unchecked; null
      // contributes 0 instead of throwing.
      TopLevelNavigationItem menu = this.startingNavigationMenu;
      int menuHash;
      if (menu == null) {
         menuHash = 0;
      } else {
         menuHash = menu.hashCode();
      }

      result = (result + menuHash) * 31;
      // The HashUtils and StateRemember helpers receive the field, the running result and the
      // multiplier 31, and their return becomes the new result. The calls follow constructor
      // order.
      result = HashUtils.combineHash(this.subNavigationRoutes, result, 31);
      result = HashUtils.combineHash(this.navigationMenus, result, 31);
      result = HashUtils.combineHash(this.bottomNavigationMenus, result, 31);
      result = HashUtils.combineBoolean(this.searchEnabled, result, 31);
      result = HashUtils.combineBoolean(this.recommendationsEnabled, result, 31);
      result = StateRemember.combineString(this.minRequiredVersionAndroid, result, 31);
      result = StateRemember.combineString(this.storeUrlAndroid, result, 31);
      result = HashUtils.combineBoolean(this.sideLoadDialogDismissible, result, 31);
      // specialPagesEntries gets no helper call: its hash is added and multiplied by 31 inline.
      // That value is then passed as the running result for blockVPNConnection, which keeps the
      // field in its constructor position.
      result = HashUtils.combineBoolean(this.blockVPNConnection, (result + this.specialPagesEntries.hashCode()) * 31, 31);
      result = HashUtils.combineLong(this.vpnErrorBarDisableAfter, result, 31);
      result = HashUtils.combineBoolean(this.isCastDialogDisabled, result, 31);
      result = StateRemember.combineString(this.minRequiredVersionAndroidTV, result, 31);
      // The last field's hash is added without a final multiply. All nineteen fields compared in
      // equals appear in this hash, which keeps the two members consistent.
      return this.storeUrlAndroidTv.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Produces ApplicationState(name=value, ...) with all nineteen fields in constructor order.
      // Values go through StringBuilder.append, so a null startingNavigationMenu prints as null.
      StringBuilder builder = new StringBuilder();
      builder.append("ApplicationState(localeCode=");
      builder.append(this.localeCode);
      builder.append(", applicationStatus=");
      builder.append(this.applicationStatus);
      builder.append(", theme=");
      builder.append(this.theme);
      builder.append(", localization=");
      builder.append(this.localization);
      builder.append(", startingNavigationMenu=");
      builder.append(this.startingNavigationMenu);
      builder.append(", subNavigationRoutes=");
      builder.append(this.subNavigationRoutes);
      builder.append(", navigationMenus=");
      builder.append(this.navigationMenus);
      builder.append(", bottomNavigationMenus=");
      builder.append(this.bottomNavigationMenus);
      builder.append(", searchEnabled=");
      builder.append(this.searchEnabled);
      builder.append(", recommendationsEnabled=");
      builder.append(this.recommendationsEnabled);
      builder.append(", minRequiredVersionAndroid=");
      builder.append(this.minRequiredVersionAndroid);
      builder.append(", storeUrlAndroid=");
      builder.append(this.storeUrlAndroid);
      builder.append(", sideLoadDialogDismissible=");
      builder.append(this.sideLoadDialogDismissible);
      builder.append(", specialPagesEntries=");
      builder.append(this.specialPagesEntries);
      builder.append(", blockVPNConnection=");
      builder.append(this.blockVPNConnection);
      builder.append(", vpnErrorBarDisableAfter=");
      builder.append(this.vpnErrorBarDisableAfter);
      builder.append(", isCastDialogDisabled=");
      builder.append(this.isCastDialogDisabled);
      builder.append(", minRequiredVersionAndroidTV=");
      builder.append(this.minRequiredVersionAndroidTV);
      builder.append(", storeUrlAndroidTv=");
      // The final value and the closing parenthesis are handed to ToStringHelper.closeWith, whose
      // String is returned unchanged.
      return ToStringHelper.closeWith(builder, this.storeUrlAndroidTv, ")");
   }
}
