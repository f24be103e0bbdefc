/*
 * An immutable snapshot of the show-detail screen: page, show, tabs, selected season, loading and
 * error flags, two optional episodes, a dialog flag, an external URL and a consent flag. A state
 * is never modified after construction. Changes go through copy$default, which builds a new state
 * from an old one plus a bit mask that picks which fields to keep. equals and hashCode cover all
 * twelve instance fields, so two snapshots with the same values compare equal. INITIAL is the
 * starting value, built from empty strings, empty lists, zeros and isLoading set to true.
 */
package app.show.detail;

import ai.r_2;

import app1001.common.domain.model.Episode;
import app1001.common.domain.model.Season;
import app1001.common.domain.model.Show;
import app1001.common.domain.model.cms.Page;

import java.util.ArrayList;
import java.util.Collections;
import app1001.common.domain.model.ShowSubType;
import app1001.common.domain.model.download.DownloadState;
import app1001.common.domain.model.subscription.PremiumContentType;
import java.util.List;

import app.compose.screens.j0_2;

public final class ShowDetailViewState {
   public static final ShowDetailViewState INITIAL;
   public final Page page;
   public final boolean isLoading;
   public final boolean isError;
   public final Show show;
   public final boolean showTrailerWithingMoreTab;
   public final List tabs;
   public final Season selectedSeason;
   public final Episode latestWatchedEpisode;
   public final Episode episodeToPlayFromLink;
   public final boolean isDownloadOverMobileDataDialogVisible;
   public final String externalUrl;
   public final boolean consentUser;

   public ShowDetailViewState(Page page, boolean isLoading, boolean isError, Show show, boolean showTrailerWithingMoreTab, List tabs, Season selectedSeason, Episode latestWatchedEpisode, Episode episodeToPlayFromLink, boolean isDownloadOverMobileDataDialogVisible, String externalUrl, boolean consentUser) {
      super();
      // page, show, tabs and selectedSeason go through r_2.s. The two episodes and externalUrl are
      // not, so they may be null, and hashCode uses 0 for them when they are.
      r_2.s(page, "page");
      r_2.s(show, "show");
      r_2.s(tabs, "tabs");
      r_2.s(selectedSeason, "selectedSeason");
      this.page = page;
      this.isLoading = isLoading;
      this.isError = isError;
      this.show = show;
      this.showTrailerWithingMoreTab = showTrailerWithingMoreTab;
      this.tabs = tabs;
      this.selectedSeason = selectedSeason;
      this.latestWatchedEpisode = latestWatchedEpisode;
      this.episodeToPlayFromLink = episodeToPlayFromLink;
      this.isDownloadOverMobileDataDialogVisible = isDownloadOverMobileDataDialogVisible;
      this.externalUrl = externalUrl;
      this.consentUser = consentUser;
   }

   // Each set bit in the mask keeps the corresponding value of the given state; consentUser is reset unless bit 0x800 is set.
   public static ShowDetailViewState copy$default(ShowDetailViewState state, Page page, boolean isLoading, boolean isError, Show show, boolean showTrailerWithingMoreTab, ArrayList tabs, Season selectedSeason, Episode latestWatchedEpisode, Episode episodeToPlayFromLink, boolean isDownloadOverMobileDataDialogVisible, String externalUrl, int mask) {
      // The bits follow the field order: 1 page, 2 isLoading, 4 isError, 8 show, 16
      // showTrailerWithingMoreTab, 32 tabs, 64 selectedSeason, 128 latestWatchedEpisode, 256
      // episodeToPlayFromLink, 512 dialog flag, 1024 externalUrl, 2048 consentUser. For example,
      // 4089 leaves only bits 2 and 4 clear, so only isLoading and isError are taken from the
      // arguments.
      if ((mask & 1) != 0) {
         page = state.page;
      }

      if ((mask & 2) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 4) != 0) {
         isError = state.isError;
      }

      if ((mask & 8) != 0) {
         show = state.show;
      }

      if ((mask & 16) != 0) {
         showTrailerWithingMoreTab = state.showTrailerWithingMoreTab;
      }

      // The tabs parameter is an ArrayList, but the kept state.tabs is any List, so a List local
      // holds whichever one is chosen.
      List newTabs;
      if ((mask & 32) != 0) {
         newTabs = state.tabs;
      } else {
         newTabs = tabs;
      }

      if ((mask & 64) != 0) {
         selectedSeason = state.selectedSeason;
      }

      if ((mask & 128) != 0) {
         latestWatchedEpisode = state.latestWatchedEpisode;
      }

      if ((mask & 256) != 0) {
         episodeToPlayFromLink = state.episodeToPlayFromLink;
      }

      if ((mask & 512) != 0) {
         isDownloadOverMobileDataDialogVisible = state.isDownloadOverMobileDataDialogVisible;
      }

      if ((mask & 1024) != 0) {
         externalUrl = state.externalUrl;
      }

      // Both masks used by ShowDetailViewModel, 4089 and 4031, include 2048, so consentUser
      // survives loading and season selection.
      boolean consentUser = (mask & 2048) != 0 ? state.consentUser : false;
      r_2.s(page, "page");
      r_2.s(show, "show");
      r_2.s(newTabs, "tabs");
      r_2.s(selectedSeason, "selectedSeason");
      return new ShowDetailViewState(page, isLoading, isError, show, showTrailerWithingMoreTab, newTabs, selectedSeason, latestWatchedEpisode, episodeToPlayFromLink, isDownloadOverMobileDataDialogVisible, externalUrl, consentUser);
   }

   public String toString() {
      return "ShowDetailViewState(page=" + this.page + ", isLoading=" + this.isLoading + ", isError=" + this.isError + ", show=" + this.show + ", showTrailerWithingMoreTab=" + this.showTrailerWithingMoreTab + ", tabs=" + this.tabs + ", selectedSeason=" + this.selectedSeason + ", latestWatchedEpisode=" + this.latestWatchedEpisode + ", episodeToPlayFromLink=" + this.episodeToPlayFromLink + ", isDownloadOverMobileDataDialogVisible=" + this.isDownloadOverMobileDataDialogVisible + ", externalUrl=" + this.externalUrl + ", consentUser=" + this.consentUser + ")";
   }

   public int hashCode() {
      // Builds a multiply-by-31 chain over all fields in declaration order. j0_2.g handles the
      // boolean steps and j0_2.f handles the tabs step.
      int result = this.page.hashCode() * 31;
      result = j0_2.g(this.isLoading, result, 31);
      result = j0_2.g(this.isError, result, 31);
      result = (this.show.hashCode() + result) * 31;
      result = j0_2.g(this.showTrailerWithingMoreTab, result, 31);
      result = j0_2.f(this.tabs, result, 31);
      result = (this.selectedSeason.hashCode() + result) * 31;
      Episode latestWatchedEpisode = this.latestWatchedEpisode;
      // Example: with a running result of 62 and a null latestWatchedEpisode, the result becomes
      // (62 + 0) * 31 = 1922.
      result = (result + (latestWatchedEpisode == null ? 0 : latestWatchedEpisode.hashCode())) * 31;
      Episode episodeToPlayFromLink = this.episodeToPlayFromLink;
      result = (result + (episodeToPlayFromLink == null ? 0 : episodeToPlayFromLink.hashCode())) * 31;
      result = j0_2.g(this.isDownloadOverMobileDataDialogVisible, result, 31);
      String externalUrl = this.externalUrl;
      result = (result + (externalUrl != null ? externalUrl.hashCode() : 0)) * 31;
      // consentUser is added last without another multiply, which ends the chain.
      return Boolean.hashCode(this.consentUser) + result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowDetailViewState)) {
         return false;
      } else {
         ShowDetailViewState state = (ShowDetailViewState)other;
         // Fields are checked in declaration order, and the first mismatch returns false. Booleans
         // are compared directly with !=.
         if (!r_2.i(this.page, state.page)) {
            return false;
         } else if (this.isLoading != state.isLoading) {
            return false;
         } else if (this.isError != state.isError) {
            return false;
         } else if (!r_2.i(this.show, state.show)) {
            return false;
         } else if (this.showTrailerWithingMoreTab != state.showTrailerWithingMoreTab) {
            return false;
         } else if (!r_2.i(this.tabs, state.tabs)) {
            return false;
         } else if (!r_2.i(this.selectedSeason, state.selectedSeason)) {
            return false;
         } else if (!r_2.i(this.latestWatchedEpisode, state.latestWatchedEpisode)) {
            return false;
         } else if (!r_2.i(this.episodeToPlayFromLink, state.episodeToPlayFromLink)) {
            return false;
         } else if (this.isDownloadOverMobileDataDialogVisible != state.isDownloadOverMobileDataDialogVisible) {
            return false;
         } else if (!r_2.i(this.externalUrl, state.externalUrl)) {
            return false;
         } else {
            return this.consentUser == state.consentUser;
         }
      }
   }

   static {
      // Used by ShowDetailViewModel as the first uiState value. It has Page.Companion.getEMPTY(),
      // isLoading true and isError false. Its Show and Season are built from empty strings, empty
      // lists, zeros, DownloadState.Idle, the free premium type and ShowSubType.SERIES. tabs is
      // bi.w_2.a_2, there are no episodes or external URL, and consentUser is false.
      INITIAL = new ShowDetailViewState(Page.Companion.getEMPTY(), true, false,
            new Show("", "", "", Collections.emptyList(), Collections.emptyList(), "", Collections.emptyList(), "", Collections.emptyList(), Collections.emptyList(), 0L, "", false, Collections.emptyList(), "", 0L, 0L,
            0.0F, DownloadState.Idle, 0L, "", Collections.emptyList(), PremiumContentType.Companion.free(), null, true, "", false, "", ShowSubType.SERIES, "", false, 0, Collections.emptyList()), false, bi.w_2.a_2,
            new Season("", "", "", Collections.emptyList(), false, Collections.emptyList(), PremiumContentType.Companion.free(), null, true, "", 0, "", Collections.emptyList(), 0), null,
            null, false, null, false);
   }
}
