// The NPAW (Youbora) analytics plugin as PlayerActivity calls it when it stops (NpawParamManager.plugin); the NPAW SDK is
// not served here, so no plugin is ever set.
package playback

interface NpawPlugin {
    /** Ends the current view. */
    fun c()

    /** Removes the player adapter ([stopPings]: stop the pings as well). */
    fun R0(stopPings: Boolean)

    /** Takes the content and user parameters of the current view. */
    fun setOptions(options: Map<String, String>)
}
