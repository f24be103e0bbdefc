/*
 * Keeps the show-detail screen state in a MutableStateFlow of ShowDetailViewState and feeds it
 * from flows launched on ld.b_2.M(this). The constructor starts two collections: the state, mapped
 * through MappingFlow mode 5 and ud.a.b0, goes through TabSwitchFlow mode 0, and the package type
 * flow goes to ScreenStateLambda. refresh loads by show id when one is set and otherwise looks the
 * content up by episode id through TabSwitchFlow mode 1. loadShowDetails marks the state as
 * loading, cancels the previous show-details and asset-language jobs, and starts a new pair.
 * selectSeason writes the chosen season and then launches SeasonSelectionJob with the old and new
 * seasons.
 */
package app.show.detail;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ai.r_2;

import app1001.common.domain.model.Season;
import app1001.common.domain.model.cms.Page;

import app.user.UserEventTracker;

import app.auth.AssetRepository;

import app.network.ConnectivityMonitor;


import app.content2.AccountUseCase;
import app.content2.AssetLanguageUseCase;
import app.content2.CachedContentUseCase;
import app.content2.ContentAvailabilityBlock;
import app.content2.ContentAvailabilityUseCase;
import app.content2.SeasonRepositoryImpl;
import app.content2.ShowDetailsUseCaseImpl;
import app.content2.ShowRepositoryImpl;
import app.content2.WatchProgressAdapter;

import app.flow2.PremiumViewModel;
import app.flow2.MappingFlow;

import app.prefs.store.PreferencesRepository;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

public final class ShowDetailViewModel extends PremiumViewModel {
   public boolean pendingRefresh;
   public final Page page;
   /**
    * Not final. An empty value makes refresh fall back to episodeId and makes loadShowDetails
    * return without doing anything.
    */
   public String showId;
   public final String seasonId;
   public final String episodeId;
   public boolean showTrailer;
   public final boolean consentGranted;
   public final ShowRepositoryImpl showRepository;
   public final SeasonRepositoryImpl seasonRepository;
   public final CachedContentUseCase episodeRepository;
   public final CachedContentUseCase mediaRepository;
   public final ConnectivityMonitor connectivityManager;
   public final android.support.v4.media.session.m_2 sessionManager;
   public final ShowDetailsUseCaseImpl showDataSource;
   public final AssetLanguageUseCase analyticsSource;
   public final ContentAvailabilityUseCase episodeSource;
   /**
    * Written here only through compareAndSet retry loops over copy$default. getUiState returns it
    * typed as StateFlow.
    */
   public final MutableStateFlow<ShowDetailViewState> uiState;
   // Set when the show was found through an episode link (ContentTabsCollector); the actions' trailer flag.
   public boolean loadedFromEpisode;
   public boolean showTrailerWithingMoreTab;
   /**
    * Jobs from the latest loadShowDetails run, kept so that the next run can cancel them. Each is
    * null until the first run.
    */
   private Job showDetailsJob;
   private Job assetLanguageJob;

   public final StateFlow getUiState() {
      return this.uiState;
   }

   public final void refresh() {
      // showId takes priority over episodeId. When both are empty, refresh does nothing.
      if (this.showId.length() > 0) {
         this.loadShowDetails();
      } else if (this.episodeId.length() > 0) {
         ContentAvailabilityUseCase availabilityUseCase = (ContentAvailabilityUseCase) this.episodeSource;
         hl.j_2 availabilityFlow = new hl.j_2(new ContentAvailabilityBlock(availabilityUseCase, this.episodeId, null));
         // Each value from the availability flow reaches a ContentTabsCollector built with mode 1.
         // Unlike the jobs in loadShowDetails, the job returned here is not kept.
         ud.a.q0(new TabSwitchFlow(availabilityFlow, this, 1), ld.b_2.M(this));
      }

   }

   public final void loadShowDetails() {
      // Returns immediately when showId is empty, leaving uiState and both jobs unchanged.
      if (this.showId.length() != 0) {
         MutableStateFlow state = this.uiState;

         Object value;
         // Retries until compareAndSet succeeds, so an update made between getValue and the write
         // is not lost. Mask 4089 keeps every field except bits 2 and 4, so isLoading becomes
         // true, isError becomes false, and consentUser is kept because bit 2048 is set.
         do {
            value = state.getValue();
         } while(!state.compareAndSet(value, ShowDetailViewState.copy$default((ShowDetailViewState)value, null, true, false, null, false, null, null, null, null, false, null, 4089)));

         // Both the show details flow and the observed asset flow are keyed by the same showId.
         Flow showFlow = ((ShowDetailsUseCaseImpl) this.showDataSource).showDetails(this.showId);
         SeasonRepositoryImpl seasons = (SeasonRepositoryImpl) this.seasonRepository;
         Flow assetFlow = seasons.observeShow(this.showId);
         // Cancelling first means a second call does not leave the earlier collections running
         // alongside the new ones.
         if (this.showDetailsJob != null) {
            this.showDetailsJob.cancel((CancellationException) null);
         }
         if (this.assetLanguageJob != null) {
            this.assetLanguageJob.cancel((CancellationException) null);
         }
         // showFlow and assetFlow, mapped by MappingFlow mode 6, are joined by ud.a.i0 with
         // ShowDetailsCombiner and launched. The job is kept for the next cancel.
         this.showDetailsJob = ud.a.q0(ud.a.i0(showFlow, new MappingFlow(assetFlow, 6), new ShowDetailsCombiner(this, null)), ld.b_2.M(this));
         // The asset-language flow for showId and the language field inherited from
         // PremiumViewModel is handled by AssetLanguageHandler in the second kept job.
         this.assetLanguageJob = ud.a.q0(ud.a.t0(((AssetLanguageUseCase) this.analyticsSource).observeAssetLanguage(this.showId, this.language), new AssetLanguageHandler(this, null)), ld.b_2.M(this));
      }
   }

   public final void selectSeason(Season season) {
      MutableStateFlow state = this.uiState;
      // The previous season is read before the update, so SeasonSelectionJob receives both the old
      // and the new season.
      Season previousSeason = ((ShowDetailViewState)state.getValue()).selectedSeason;

      Object value;
      // Mask 4031 is 4095 - 64, which clears only bit 64. selectedSeason takes the argument and
      // every other field, including consentUser, keeps its current value.
      while(!state.compareAndSet(value = state.getValue(), ShowDetailViewState.copy$default((ShowDetailViewState)value, null, false, false, null, false, null, season, null, null, false, null, 4031))) {
      }

      // Launched only after the state write, so the job starts with the new season already in
      // uiState.
      th.a.U0(ld.b_2.M(this), null, 0, new SeasonSelectionJob(this, season, previousSeason, null), 3);
   }

   public ShowDetailViewModel(Page page, String assetId, String seasonId, String episodeId, boolean showTrailer, boolean consentGranted, ShowRepositoryImpl showRepository, SeasonRepositoryImpl seasonRepository, CachedContentUseCase episodeRepository, CachedContentUseCase mediaRepository, ConnectivityMonitor connectivityManager, android.support.v4.media.session.m_2 sessionManager, ShowDetailsUseCaseImpl showDataSource, AssetLanguageUseCase analyticsSource, ContentAvailabilityUseCase episodeSource, WatchProgressAdapter localAuthRepository, AccountUseCase accountUseCase, PreferencesRepository preferencesRepository, UserEventTracker localAnalyticsDataSourceHelper, WatchProgressAdapter localRepository) {
      super(sessionManager, localAuthRepository, accountUseCase, localRepository, localAnalyticsDataSourceHelper, preferencesRepository);
      r_2.s(page, "page");
      r_2.s(assetId, "assetId");
      r_2.s(seasonId, "seasonId");
      r_2.s(episodeId, "episodeId");
      r_2.s(connectivityManager, "connectivityManager");
      r_2.s(localAnalyticsDataSourceHelper, "localAnalyticsDataSourceHelper");
      // Java wants the superclass set up first; the arguments are checked right after it.
      this.page = page;
      // The assetId argument becomes showId, the field that refresh and loadShowDetails test.
      this.showId = assetId;
      this.seasonId = seasonId;
      this.episodeId = episodeId;
      this.showTrailer = showTrailer;
      this.consentGranted = consentGranted;
      this.showRepository = showRepository;
      this.seasonRepository = seasonRepository;
      this.episodeRepository = episodeRepository;
      this.mediaRepository = mediaRepository;
      this.connectivityManager = connectivityManager;
      this.sessionManager = sessionManager;
      this.showDataSource = showDataSource;
      this.analyticsSource = analyticsSource;
      this.episodeSource = episodeSource;
      // Starts at ShowDetailViewState.INITIAL, which has isLoading set to true.
      this.uiState = dd.j_2.B(ShowDetailViewState.INITIAL);
      StateFlow readonlyState = FlowKt.asStateFlow(this.uiState);
      Flow distinctState = ud.a.b0(new MappingFlow(readonlyState, 5));
      // Collection starts during construction, before any refresh call, and the returned job is
      // not stored.
      ud.a.q0(new TabSwitchFlow(distinctState, this, 0), ld.b_2.M(this));
      // Package type values pass through ud.a.b0 and are handled by ScreenStateLambda.
      ud.a.q0(ud.a.t0(ud.a.b0(preferencesRepository.getPackageTypeFlow()), new ScreenStateLambda(this)), ld.b_2.M(this));
   }
}
