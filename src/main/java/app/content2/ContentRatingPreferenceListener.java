/*
 * Turns a change of the preference key content_to_rate into a message on a producer channel. The
 * stored value is used as a second key, and the pair of that value and the string stored under it
 * is sent.
 */
package app.content2;

import android.content.SharedPreferences;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

/** Listens for content rating requests set via [SharedPreferences]. */
public final class ContentRatingPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ContentRatingController contentRatingRepository;
    public final ProducerScope contentRatingListener;

    /**
     * Initializes the [ContentRatingPreferenceListener] with the [ContentRatingController]
     * and [RatingListener].
     *
     * @param contentRatingRepository The repository to retrieve content rating data.
     * @param contentRatingListener The listener to notify for rating requests.
     */
    public ContentRatingPreferenceListener(ContentRatingController contentRatingRepository, ProducerScope contentRatingListener) {
        this.contentRatingRepository = contentRatingRepository;
        this.contentRatingListener = contentRatingListener;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Other keys are ignored. A null key is also ignored; Android reports a null key when all
        // preferences are cleared.
        if (str != null && str.equals("content_to_rate")) {
            // If sharedPreferences is null, this line throws.
            Intrinsics.checkNotNull(sharedPreferences);
            String contentRating = null;
            String stored = sharedPreferences.getString("content_to_rate", null);
            // An empty string counts as absent, so nothing is sent when the key holds "".
            if (stored != null && stored.length() > 0) {
                contentRating = stored;
            }
            if (contentRating != null) {
                // Example: if content_to_rate holds "a1" and "a1" holds "4", the pair ("a1", "4")
                // is sent. If "a1" is missing, the pair is ("a1", "").
                String string = sharedPreferences.getString(contentRating, "");
                // trySendBlocking blocks this listener's thread until the channel accepts the pair
                // or fails. Its result is not checked.
                ChannelsKt.trySendBlocking(this.contentRatingListener, new Pair(contentRating, string == null ? "" : string));
                kotlin.Unit ratingEvent = kotlin.Unit.INSTANCE;
            }
        }
    }
}
