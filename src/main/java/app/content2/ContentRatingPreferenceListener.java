package app.content2;

import android.content.SharedPreferences;
import events.RatingEvent;
import events.RatingEvents;
import events.RatingListener;
import events.RatingListenerAdapter;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** Listens for content rating requests set via [SharedPreferences]. */
public final class ContentRatingPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ContentRatingController contentRatingRepository;
    public final RatingListener contentRatingListener;

    /**
     * Initializes the [ContentRatingPreferenceListener] with the [ContentRatingController]
     * and [RatingListener].
     *
     * @param contentRatingRepository The repository to retrieve content rating data.
     * @param contentRatingListener The listener to notify for rating requests.
     */
    public ContentRatingPreferenceListener(ContentRatingController contentRatingRepository, RatingListener contentRatingListener) {
        // Neither collaborator is null-checked here.
        this.contentRatingRepository = contentRatingRepository;
        this.contentRatingListener = contentRatingListener;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Only changes to the "content_to_rate" key matter; a null key, which Android can send
        // when preferences are cleared, is ignored.
        if (str != null && str.equals("content_to_rate")) {
            Intrinsics.checkNotNull(sharedPreferences);
            String contentRating = null;
            // An empty stored value counts as absent, so no rating request is raised for it.
            String stored = sharedPreferences.getString("content_to_rate", null);
            if (stored != null && stored.length() > 0) {
                contentRating = stored;
            }
            if (contentRating != null) {
                // The stored value is itself used as a key, and its own value, or "" if missing,
                // forms the second half of the pair.
                String string = sharedPreferences.getString(contentRating, "");
                ((RatingListenerAdapter) this.contentRatingListener).onRatingRequested(new Pair(contentRating, string == null ? "" : string));
                // This only reads RatingEvents.event into a local that nothing else uses.
                RatingEvent ratingEvent = RatingEvents.event;
            }
        }
    }
}
