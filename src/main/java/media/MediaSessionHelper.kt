// media.MediaSessionHelper: the app-wide services object of the home screen (services.AppServices), built on the locale holder m_2.
package media

import android.support.v4.media.session.m_2
import services.AppServices

/** Keeps the session (locale) holder that the home screen's services share. */
class MediaSessionHelper(val sessionHolder: m_2) : AppServices {
    companion object
}
