package app.content2;

import android.support.v4.media.session.MediaSessionCompat;
import usecase.MediaSessionUseCase;
import usecase.PlaybackControlUseCase;

/**
 * Adapts a MediaSessionCompat to both session and playback-control use cases through one shared
 * session.
 */
public final class MediaSessionAdapter implements MediaSessionUseCase, PlaybackControlUseCase {

    public final MediaSessionCompat session;

    public MediaSessionAdapter(MediaSessionCompat session) {
        this.session = session;
    }
}
