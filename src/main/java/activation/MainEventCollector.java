/*
 * FlowCollector whose emit behaviour is chosen by index, with every case acting on the shared
 * HomeViewModel. Index 0 takes ApplicationPreferences and writes their locale code into the view
 * model's appState. Index 1 takes a Boolean and refreshes the view model only when it is true. Any
 * other index takes a boxed Result holding a Movie: it opens the paywall for a live movie and logs
 * a failure at debug level. Every path returns Unit directly.
 */
package activation;

import app1001.common.domain.model.ApplicationPreferences;
import app1001.common.domain.model.Media;
import app1001.common.domain.model.MediaKt;
import app1001.common.domain.model.Movie;

import timber.log.Timber;

import ai.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import pn.CacheStore;
import app.content2.ContentSelectionHandler;
import u6.ApplicationUiState;
import u6.NavigateToPaywall;

public final class MainEventCollector implements FlowCollector {
    public final int index;
    public final HomeViewModel viewModel;

    public MainEventCollector(HomeViewModel homeViewModel, int index) {
        this.index = index;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        switch (this.index) {
            case 0:
                ApplicationPreferences applicationPreferences = (ApplicationPreferences) value;
                MutableStateFlow mutableStateFlow = homeViewModel.appState;
                Object current;
                // This is a read-copy-compareAndSet loop. If another writer changes appState
                // between getValue and compareAndSet, the copy is rebuilt from the newer state, so
                // no concurrent update is lost.
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, ApplicationUiState.copy$default(
                        (ApplicationUiState) current, applicationPreferences.getLocaleCode(), null, null, null, null,
                        null, null, false, false, null, null, false, null, false, 0L, null, null, 524286)));
                applicationPreferences.getDownloadOnlyOnWifi();
                ((CacheStore) ((ContentSelectionHandler) homeViewModel.contentSelectionHandler).cacheStore).delegate
                        .getClass();
                return unit;
            case 1:
                if (((Boolean) value).booleanValue()) {
                    homeViewModel.refreshState();
                }
                break;
            default:
                Object resultValue = Result.unbox(value);
                Throwable error = Result.exceptionOrNull(resultValue);
                if (error == null) {
                    // Only a successful result whose movie is live leads to navigation. A
                    // successful non-live movie falls through and nothing else happens.
                    Movie movie = (Movie) resultValue;
                    Media media = MediaKt.createMedia(movie);
                    if (movie.isLive()) {
                        homeViewModel.navigate(new NavigateToPaywall(media));
                        break;
                    }
                } else {
                    Timber.Forest.d(error);
                }
                break;
        }
        return unit;
    }
}
