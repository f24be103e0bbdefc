/*
 * View model for a category container page that keeps the screen data in a MutableStateFlow of
 * CategoryDataState. Construction starts section loading and a category-id listener, and loadPage
 * fetches further pages on request. The collectors in this package all write into state through
 * compare-and-set, so state is the one place this data lives.
 */
package app.category;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app1001.common.domain.model.cms.Page;
import app1001.common.domain.model.subscription.PackageType;


import app.content2.AssetLanguageUseCase;
import app.content2.ConfigurationProvider;
import app.content2.ContentTrackingUseCase;
import app.content2.WatchProgressAdapter;

import app.velvevio.BaseViewModel;

import app.movie.ui.AccountFlowSource;

import app.prefs.store.PreferencesRepository;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ContainerPageViewModel extends BaseViewModel {
    public final AssetLanguageUseCase assetLanguageUseCase;
    /**
     * Holds the ConfigurationProvider; loadPage reads the OVP page size from it.
     */
    public final ConfigurationProvider billing;
    public final ContentTrackingUseCase contentTrackingUseCase;
    public final String containerTemplate;
    /**
     * Not final, so it can be reassigned after construction.
     */
    public String categoryId;
    public final Page page;
    public final String query;
    public final MutableStateFlow<CategoryDataState> state;
    public final String viewAllType;
    public final WatchProgressAdapter watchProgressAdapter;

    public ContainerPageViewModel(Page page, String title, String query, String viewAllType, String containerTemplate, ContentTrackingUseCase contentTracking, AssetLanguageUseCase assetLanguage, WatchProgressAdapter watchProgress, ConfigurationProvider configuration, PreferencesRepository storage, android.support.v4.media.session.m_2 mediaSessionHolder) {
        super();
        ai.r_2.s(page, "page");
        ai.r_2.s(title, "title");
        ai.r_2.s(query, "query");
        ai.r_2.s(viewAllType, "viewAllType");
        ai.r_2.s(containerTemplate, "containerTemplate");
        this.page = page;
        this.query = query;
        this.viewAllType = viewAllType;
        this.containerTemplate = containerTemplate;
        this.contentTrackingUseCase = contentTracking;
        this.assetLanguageUseCase = assetLanguage;
        this.watchProgressAdapter = watchProgress;
        this.billing = configuration;
        this.categoryId = "";
        // state must exist before the loaders below start, because the collectors they drive read
        // and update viewModel.state.
        this.state = dd.j_2.B(new CategoryDataState(title, true, 250));
        CoroutineScope scope = ld.b_2.M(this);
        SharingStarted started = vc.d_2.f;
        PackageType packageType = storage.getPackageType();
        ud.a.N0(storage.getPackageTypeFlow(), scope, started, packageType);
        Flow flow = (Flow) mediaSessionHolder.c;
        // Each value from the flow held in mediaSessionHolder.c is passed to a CategoryIdSetter
        // bound to this view model, tied to the view model's scope.
        ud.a.q0(ud.a.t0(flow, new CategoryIdSetter(this, null)), ld.b_2.M(this));
        // Loading begins as soon as the view model is built, so no separate call is needed for the
        // first sections.
        new SectionLoader(this).load();
    }

    @Override
    public final StateFlow getState() {
        return this.state;
    }

    public final void loadPage(int offset) {
        // The page size is read on each call, so the configuration current at that moment decides
        // the size of every page requested.
        int ovpPageSize = ((ConfigurationProvider) this.billing).getApplicationConfiguration().getOvpPageSize();
        // The fetch is handed a CategoryPageFetcher carrying the caller's offset and the page
        // size, in the view model's scope.
        th.a.U0(ld.b_2.M((BaseViewModel) this), null, 0, new CategoryPageFetcher(this, offset, ovpPageSize, null), 3);
    }
}
