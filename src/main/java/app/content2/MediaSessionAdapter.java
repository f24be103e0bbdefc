package app.content2;

import android.support.v4.media.session.m_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import usecase.RefreshPackagesUseCase;

/**
 * Adapts the app's locale holder (android.support.v4.media.session.m_2, over the preferences
 * repository) to the packages use case: the packages the device stores for the user.
 */
public final class MediaSessionAdapter implements RefreshPackagesUseCase {

    public final m_2 session;

    public MediaSessionAdapter(m_2 session) {
        this.session = session;
    }

    /** The package type stored for the user, and every change of it. */
    public final Flow getPackages() {
        return MediaSessionPackagesKt.storedPackages(this.session);
    }

    /** HomeViewModel's packages refresh (HomeEvent.PackagesChanged): see MediaSessionPackages.kt. */
    @Override
    public final Object invoke(Continuation continuation) {
        return MediaSessionPackagesKt.refreshPackages(this.session, continuation);
    }
}
