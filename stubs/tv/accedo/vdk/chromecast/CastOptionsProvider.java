// Stand-in for the Accedo VDK class tv.accedo.vdk.chromecast.CastOptionsProvider (not a public
// artifact, not served here): the Cast framework's OptionsProvider (play-services-cast-framework),
// with the static settings that Mobile1001Activity writes: h = the media options (notification and
// expanded controller activity), g = the image picker they use, d = a flag the app clears.
// getCastOptions uses the Default Media Receiver, as no receiver id is known.
package tv.accedo.vdk.chromecast;

import android.content.Context;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImagePicker;

import java.util.List;

public class CastOptionsProvider implements OptionsProvider {
    public static CastMediaOptions h;
    public static ImagePicker g = new ImagePicker();
    public static boolean d;

    @Override
    public CastOptions getCastOptions(Context context) {
        CastOptions.Builder builder = new CastOptions.Builder()
                .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID);
        if (h != null) {
            builder.setCastMediaOptions(h);
        }
        return builder.build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
