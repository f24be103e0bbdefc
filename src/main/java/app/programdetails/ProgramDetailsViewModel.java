/*
 * Backs the program details screen. It keeps the page, channel, program and time window the screen
 * was opened with, plus the use cases and repositories that serve them, and exposes a view state
 * built from ProgramDetailsViewState.INITIAL. The session, account, watch progress, analytics and
 * preference collaborators go to PremiumViewModel instead of being stored here.
 */
package app.programdetails;

import ai.r_2;
import android.support.v4.media.session.m_2;

import app1001.common.domain.model.cms.Page;

import app.content2.AccountUseCase;
import app.content2.AssetLanguageUseCase;
import app.content2.ShowDetailsUseCase;
import app.content2.WatchProgressAdapter;
import port.AssetLanguagePort;
import port.ShowDetailsPort;
import app.flow2.PremiumViewModel;
import app.prefs.store.PreferencesRepository;
import app.user.UserEventTracker;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgramDetailsViewModel extends PremiumViewModel {
    public final Page page;
    public final String channelId;
    public final String programId;
    public final long startTime;
    public final long endTime;
    public final AssetLanguagePort assetLanguageUseCase;
    public final ShowDetailsPort showDetailsUseCase;
    /**
     * Kept mutable here, but getState hands it out typed as a read-only StateFlow.
     */
    public final MutableStateFlow<ProgramDetailsViewState> viewState;
    /**
     * Typed as Object; ProgramDetailsViewModelFactory supplies a ProgramRepository and a
     * RelatedContentRepository built for the same page.
     */
    public final Object programRepository;
    public final Object relatedRepository;
    public final String relatedId;
    public final StateFlow itemStatesFlow;

    public ProgramDetailsViewModel(
            final Page page,
            final String channelId,
            final String programId,
            final long startTime,
            final long endTime,
            final AssetLanguageUseCase assetLanguageUseCase,
            final ShowDetailsUseCase showDetailsUseCase,
            final m_2 sessionManager,
            final WatchProgressAdapter watchProfileManager,
            final AccountUseCase accountUseCase,
            final UserEventTracker localAnalyticsDataSourceHelper,
            final PreferencesRepository localPreferencesRepository,
            final WatchProgressAdapter watchProgressAdapter,
            final Object programRepository,
            final Object relatedRepository
    ) {
        // watchProfileManager and watchProgressAdapter share a type, so the compiler cannot catch
        // a swap of their positions in this super call.
        super(sessionManager, watchProfileManager, accountUseCase, watchProgressAdapter, localAnalyticsDataSourceHelper, localPreferencesRepository);
        r_2.s(page, "page");
        r_2.s(channelId, "channelId");
        r_2.s(localAnalyticsDataSourceHelper, "localAnalyticsDataSourceHelper");
        this.page = page;
        this.channelId = channelId;
        this.programId = programId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.assetLanguageUseCase = assetLanguageUseCase;
        this.showDetailsUseCase = showDetailsUseCase;
        this.viewState = dd.j_2.B(ProgramDetailsViewState.INITIAL);
        this.programRepository = programRepository;
        this.relatedRepository = relatedRepository;
        // The related content is the page the route hands on.
        this.relatedId = page.getId();
        // The login state the page's buttons follow.
        this.itemStatesFlow = baseState;
    }


    /**
     * Returns viewState as a StateFlow, so callers see updates but cannot set values through this
     * type.
     */
    @Override
    public final StateFlow getState() {
        return this.viewState;
    }
}
