/*
 * Builds a ShowDetailViewModel from the screen arguments stored in its fields plus dependencies
 * taken from the AppComponent under appComponent.moduleProvider. One AssetRepository from
 * assetRepositoryProvider is shared by the show repository, the season repository and the
 * availability use case. createNetworkHelper and createLocalRepository are called once for each
 * object that takes them.
 */
package app.show.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g1_2;

import app1001.common.domain.model.cms.Page;

import app.user.UserEventTracker;

import app.auth.AssetRepository;

import app.network.ConnectivityMonitor;

import app.content2.CachedContentUseCase;
import app.content2.ContentAvailabilityUseCase;
import app.content2.SeasonRepositoryImpl;
import app.content2.ShowRepositoryImpl;
import app.content2.WatchProgressAdapter;

import app.actions.ProviderFactoryD;
import app.actions.AppComponent;

public final class ShowDetailViewModelFactory implements g1_2 {
   public final ProviderFactoryD appComponent;
   public final Page page;
   public final String assetId;
   public final String seasonId;
   public final String episodeId;
   public final boolean showTrailer;
   public final boolean consentFlag;

   @Override
   public final ViewModel c(Class modelClass) {
      AppComponent component = this.appComponent.moduleProvider.component;
      AssetRepository assets = (AssetRepository) component.assetRepositoryProvider.get();
      // Positions must match the ShowDetailViewModel constructor. The two CachedContentUseCase
      // objects fill episodeRepository and then mediaRepository, and eventTrackerProvider fills
      // connectivityManager. createDeviceProfile fills the preferencesRepository slot, and the two
      // WatchProgressAdapter objects fill localAuthRepository and localRepository.
      return new ShowDetailViewModel(this.page, this.assetId, this.seasonId, this.episodeId, this.showTrailer, this.consentFlag, new ShowRepositoryImpl(assets, component.createLocalRepository(), component.createNetworkHelper()), new SeasonRepositoryImpl(assets), new CachedContentUseCase(component.createNetworkHelper()), new CachedContentUseCase(component.createNetworkHelper()), (ConnectivityMonitor) component.eventTrackerProvider.get(), component.createSessionManager(), AppComponent.createShowDetailsUseCase(component), AppComponent.createAssetLanguageUseCase(component), new ContentAvailabilityUseCase(assets), new WatchProgressAdapter(component.createLocalRepository()), AppComponent.createAccountUseCase(component), component.createDeviceProfile(), (UserEventTracker) component.userEventTrackerProvider.get(), new WatchProgressAdapter(component.createLocalRepository()));
   }

   /**
    * Only stores the arguments, and nothing is built until c is called.
    */
   public ShowDetailViewModelFactory(ProviderFactoryD appComponent, Page page, String assetId, String seasonId, String episodeId, boolean showTrailer, boolean consentFlag) {
      super();
      this.appComponent = appComponent;
      this.page = page;
      this.assetId = assetId;
      this.seasonId = seasonId;
      this.episodeId = episodeId;
      this.showTrailer = showTrailer;
      this.consentFlag = consentFlag;
   }
}
