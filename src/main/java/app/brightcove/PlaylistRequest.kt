/*
 * Acts as a two-argument callback whose branch is fixed by kind: either a URL builder with
 * playlist paging, or a call into vc.l_2.j with adjusted flags.
 */
package app.brightcove

import kotlin.jvm.internal.Lambda

import qf.a0_2

import w0.Composer
import qf.j
import qf.d

// kind 0 builds the playlist url, any other kind restarts the composable
class PlaylistRequest(
    val id: String,
    val offset: Int,
    val limit: Int,
    val kind: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(o: Any?, o1: Any?) {
        when (kind) {
            0 -> {
                val url = o as a0_2
                of.f_2.g(url, "playlists", id)
                val parameters = url.j
                // For offset 20 and limit 10 the query gets offset=20 and limit=10.
                parameters.d("offset", offset.toString())
                parameters.d("limit", limit.toString())
            }
            else -> {
                val composer = o as Composer
                // offset or 1 sets the lowest bit: 4 becomes 5, and an odd value stays as it is.
                vc.l_2.j(id, composer, el.f0_2.c1(offset or 1), limit)
            }
        }
    }
}
