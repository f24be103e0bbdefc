// Stand-in for the Brightcove Player SDK class TimedThumbnail (not served by any registry here): a
// seek-preview thumbnail; the app only passes lists of them through a TimedThumbnailFilter.
package com.brightcove.player.mediacontroller;

public class TimedThumbnail {
}
