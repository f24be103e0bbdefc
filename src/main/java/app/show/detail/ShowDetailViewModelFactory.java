package app.show.detail;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.g1_2;

import app1001.common.domain.model.cms.Page;

import app.analytics.LocalAnalyticsDataSourceHelper;

import app.auth.FavoriteAssetRepository;

import app.connectivity.ConnectivityMonitor;

import app.content2.CachedContentUseCase;
import app.content2.ContentAvailabilityUseCase;
import app.content2.SeasonRepositoryImpl;
import app.content2.ShowRepositoryImpl;

import app.actions.ProviderFactoryD;
import app.actions.SingletonComponent;

public final class ShowDetailViewModelFactory implements g1_2 {
   public final ProviderFactoryD appComponent;
   public final Page page;
   public final String assetId;
   public final String seasonId;
   public final String episodeId;
   public final boolean showTrailer;
   public final boolean consentFlag;

   @Override
   public final d1_2 c(Class modelClass) {
      // Each call builds a new view model, with new repository and use-case instances taken from
      // the shared component.
      SingletonComponent component = this.appComponent.moduleProvider.appComponent;
      // The argument order must match the ShowDetailViewModel constructor. Several parameters
      // share a type, so a swap would still compile.
      return new ShowDetailViewModel(this.page, this.assetId, this.seasonId, this.episodeId, this.showTrailer, this.consentFlag, new ShowRepositoryImpl(component.assetRepository(), (FavoriteAssetRepository) component.favoriteAssetRepositoryProvider.get(), component.cacheStore()), new SeasonRepositoryImpl(component.assetRepository()), new CachedContentUseCase(component.cacheStore()), new CachedContentUseCase(component.cacheStore()), (ConnectivityMonitor) component.connectivityMonitorProvider.get(), component.sessionManager(), SingletonComponent.showDetailsUseCase(component), SingletonComponent.assetLanguageUseCase(component), new ContentAvailabilityUseCase((FavoriteAssetRepository) component.favoriteAssetRepositoryProvider.get()), new SeasonRepositoryImpl(component.assetRepository()), SingletonComponent.accountUseCase(component), component.preferencesRepository(), (LocalAnalyticsDataSourceHelper) component.localAnalyticsDataSourceHelperProvider.get(), new SeasonRepositoryImpl(component.assetRepository()));
   }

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
