// Stand-in for the Brightcove Player SDK class Analytics (not served by any registry here): the
// SDK's own playback analytics. This host sends no analytics; the class is only passed around.
package com.brightcove.player.analytics;

public class Analytics {
}
