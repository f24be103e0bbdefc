// Stand-in for the Brightcove IMA plugin class DefaultAdDisplayContainerFactory (not served by any
// registry here): names the view group that IMA ads would be drawn in.
package com.brightcove.ima;

import android.view.ViewGroup;

public class DefaultAdDisplayContainerFactory {
    private final ViewGroup adContainer;

    public DefaultAdDisplayContainerFactory(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }
}
