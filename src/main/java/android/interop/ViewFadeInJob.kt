/*
 * Reports a post-fling to host's dispatcher, with velocity in the first slot when consumed and in
 * the second otherwise.
 */
package android.interop

class ViewFadeInJob(val consumed: Boolean, val host: ContentHost, val velocity: Long) {
    suspend fun run() {
        if (!consumed) host.dispatcher.dispatchPostFling(0.toLong(), velocity)
        else host.dispatcher.dispatchPostFling(velocity, 0.toLong())
    }
}
