// Stand-in for the Brightcove IMA plugin class GoogleIMAComponent (not served by any registry
// here): the ads component of a video view, built from the IMA settings (real IMA SDK types).
// This host requests and plays no ads, so no ad is ever playing.
package com.brightcove.ima;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

public class GoogleIMAComponent {
    private final BaseVideoView videoView;
    private final EventEmitter eventEmitter;

    private GoogleIMAComponent(Builder builder) {
        this.videoView = builder.videoView;
        this.eventEmitter = builder.eventEmitter;
    }

    public boolean isPlayingAd() {
        return false;
    }

    public static class Builder {
        private final BaseVideoView videoView;
        private final EventEmitter eventEmitter;
        private boolean useAdRules;
        private DefaultAdDisplayContainerFactory adDisplayContainerFactory;
        private AdsRenderingSettings adsRenderingSettings;
        private ImaSdkSettings imaSdkSettings;

        public Builder(BaseVideoView videoView, EventEmitter eventEmitter) {
            this.videoView = videoView;
            this.eventEmitter = eventEmitter;
        }

        public Builder setUseAdRules(boolean useAdRules) {
            this.useAdRules = useAdRules;
            return this;
        }

        public Builder setAdDisplayContainerFactory(DefaultAdDisplayContainerFactory factory) {
            this.adDisplayContainerFactory = factory;
            return this;
        }

        public Builder setAdsRenderingSettings(AdsRenderingSettings settings) {
            this.adsRenderingSettings = settings;
            return this;
        }

        public Builder setImaSdkSettings(ImaSdkSettings settings) {
            this.imaSdkSettings = settings;
            return this;
        }

        public GoogleIMAComponent build() {
            return new GoogleIMAComponent(this);
        }
    }
}
