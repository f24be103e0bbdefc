/*
 * Forwards velocity to the host's dispatcher as a pre-fling.
 */
package android.interop

class ViewFadeOutJob(val host: ContentHost, val velocity: Long) {
    suspend fun run() {
        host.dispatcher.dispatchPreFling(velocity)
    }
}
