// media.MediaInjector: Hilt's generated injector of the expanded cast controller activity, under its obfuscated name.
package media;

import app.asset.CastExpandedActivity;

/** Implemented by the activity component: sets the cast controller activity's injected fields. */
public interface MediaInjector {
    void injectCastExpandedActivity(CastExpandedActivity activity);
}
