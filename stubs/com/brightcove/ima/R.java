// Stand-in for the library R class com.brightcove.ima.R (Brightcove IMA plugin; not served by any
// registry here): the three resource ids that the app reads through it, handed on to the real
// libraries that define them in this build's merged resources (android-prep/gen).
package com.brightcove.ima;

public final class R {
    private R() {
    }

    public static final class id {
        /** Defined by play-services-cast-framework; the controls layout gives it to its BrightcoveSeekBar. */
        public static final int seek_bar = com.google.android.gms.cast.framework.R.id.seek_bar;
        /** androidx.lifecycle's ViewTreeLifecycleOwner tag. */
        public static final int view_tree_lifecycle_owner = androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner;

        private id() {
        }
    }

    public static final class string {
        /** androidx.preference's "Not set". */
        public static final int not_set = androidx.preference.R.string.not_set;

        private string() {
        }
    }
}
