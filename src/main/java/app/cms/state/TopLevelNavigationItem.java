/*
 * Describes one navigation menu entry: title, icon, target page, route, an optional ClickAction
 * and three boolean flags. The primary constructor passes title, icon, page and route to r_2.s and
 * stores all eight values. The mask constructor substitutes defaults before delegating to the
 * primary one. equals, hashCode and toString walk the fields in constructor order, so a new field
 * must be added to each of them.
 */
package app.cms.state;

import ai.r_2;

import app1001.common.domain.model.cms.Page;
import app.feed.ClickAction;

import app.compose.screens.HashUtils;
import compose.StateRemember;
import app.fragment.FragmentUtils;

public final class TopLevelNavigationItem implements NavigationEntry {
   /**
    * Copies Page.$stable when the class is initialised.
    */
   public static final int stable = Page.$stable;
   public final String title;
   public final String icon;
   public final Page page;
   public final boolean hiddenWhenUserAuthenticated;
   public final boolean requireAuthentication;
   public final String route;
   public final ClickAction option;
   public final boolean isShowFromAccedo;

   public TopLevelNavigationItem(
      String title,
      String icon,
      Page page,
      boolean hiddenWhenUserAuthenticated,
      boolean requireAuthentication,
      String route,
      ClickAction option,
      boolean isShowFromAccedo
   ) {
      // option is the only reference argument left unchecked, which is why hashCode maps a null
      // option to 0.
      r_2.s(title, "title");
      r_2.s(icon, "icon");
      r_2.s(page, "page");
      r_2.s(route, "route");
      this.title = title;
      this.icon = icon;
      this.page = page;
      this.hiddenWhenUserAuthenticated = hiddenWhenUserAuthenticated;
      this.requireAuthentication = requireAuthentication;
      this.route = route;
      this.option = option;
      this.isShowFromAccedo = isShowFromAccedo;
   }

   // Replaces each argument whose bit is set in mask by its default; bit 128 sets isShowFromAccedo.
   public TopLevelNavigationItem(
      String title,
      String icon,
      Page page,
      boolean hiddenWhenUserAuthenticated,
      boolean requireAuthentication,
      String route,
      ClickAction option,
      int mask
   ) {
      this(
         (mask & 1) != 0 ? "" : title,
         (mask & 2) != 0 ? "" : icon,
         page,
         (mask & 8) != 0 ? false : hiddenWhenUserAuthenticated,
         (mask & 16) != 0 ? false : requireAuthentication,
         (mask & 32) != 0 ? "" : route,
         (mask & 64) != 0 ? null : option,
         (mask & 128) != 0
      );
   }

   @Override
   public final String getRoute() {
      throw null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TopLevelNavigationItem)) {
         return false;
      } else {
         TopLevelNavigationItem that = (TopLevelNavigationItem)other;
         // Compares fields in constructor order, stopping at the first difference. option is
         // compared by reference with !=, while title, icon, page and route go through r_2.i and
         // the booleans by value.
         return !r_2.i(this.title, that.title)
            ? false
            : (
               !r_2.i(this.icon, that.icon)
                  ? false
                  : (
                     !r_2.i(this.page, that.page)
                        ? false
                        : (
                           this.hiddenWhenUserAuthenticated != that.hiddenWhenUserAuthenticated
                              ? false
                              : (this.requireAuthentication != that.requireAuthentication ? false : (!r_2.i(this.route, that.route) ? false : (this.option != that.option ? false : this.isShowFromAccedo == that.isShowFromAccedo)))
                        )
                  )
            );
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same 31-multiplier fold in constructor order, with strings going through
      // StateRemember.combineString and booleans through HashUtils.combineBoolean.
      int result = this.title.hashCode() * 31;
      result = StateRemember.combineString(this.icon, result, 31);
      result = (this.page.hashCode() + result) * 31;
      result = HashUtils.combineBoolean(this.hiddenWhenUserAuthenticated, result, 31);
      result = HashUtils.combineBoolean(this.requireAuthentication, result, 31);
      result = StateRemember.combineString(this.route, result, 31);
      ClickAction currentOption = this.option;
      int optionHash;
      if (currentOption == null) {
         optionHash = 0;
      } else {
         optionHash = currentOption.hashCode();
      }

      // The last flag is added through Boolean.hashCode, which is 1231 for true and 1237 for
      // false. For example, if result plus optionHash were 10 and the flag true, the hash would be
      // 310 + 1231 = 1541.
      return Boolean.hashCode(this.isShowFromAccedo) + (result + optionHash) * 31;
   }

   @Override
   public final String toString() {
      // Prints TopLevelNavigationItem(name=value, ...) in constructor order; a null option prints
      // as null.
      StringBuilder builder = new StringBuilder();
      builder.append("TopLevelNavigationItem(title=");
      builder.append(this.title);
      builder.append(", icon=");
      builder.append(this.icon);
      builder.append(", page=");
      builder.append(this.page);
      builder.append(", hiddenWhenUserAuthenticated=");
      builder.append(this.hiddenWhenUserAuthenticated);
      builder.append(", requireAuthentication=");
      builder.append(this.requireAuthentication);
      builder.append(", route=");
      builder.append(this.route);
      builder.append(", option=");
      builder.append(this.option);
      builder.append(", isShowFromAccedo=");
      // FragmentUtils.closeWithBoolean receives the builder, the last flag and the closing
      // parenthesis, and its result is returned.
      return FragmentUtils.closeWithBoolean(builder, this.isShowFromAccedo, ")");
   }
}
