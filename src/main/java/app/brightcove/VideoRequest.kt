/*
 * Acts as a two-argument callback whose branch is fixed by kind. Kinds 0 and 1 cast both arguments
 * to URL builders and call buildUrl. Any other kind casts them to a Composer and a boxed number
 * and calls the Composer overload. That overload may skip; otherwise it renders value through
 * q9_2.b, with defaults for kinds 2, 3 and 7, and with style and color read through ep.g_2 for the
 * rest.
 */
package app.brightcove

import kotlin.jvm.internal.Lambda

import app.movie.ui.q9_2

import qf.a0_2

import w0.Composer
import w0.o_2
import w0.ext.*
import qf.j
import qf.d

// kinds 0 and 1 build video urls, the other kinds draw the value as text
class VideoRequest(
    val value: String,
    val kind: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(o: Any?, o1: Any?) {
        when (kind) {
            0 -> buildUrl(o as a0_2, o1 as a0_2)
            1 -> buildUrl(o as a0_2, o1 as a0_2)
            2 -> invoke(o as Composer, (o1 as Number).toInt())
            3 -> invoke(o as Composer, (o1 as Number).toInt())
            4 -> invoke(o as Composer, (o1 as Number).toInt())
            5 -> invoke(o as Composer, (o1 as Number).toInt())
            6 -> invoke(o as Composer, (o1 as Number).toInt())
            7 -> invoke(o as Composer, (o1 as Number).toInt())
            else -> invoke(o as Composer, (o1 as Number).toInt())
        }
    }

    /**
     * Any kind outside 2 to 7, including 0 or 1 if this overload is called directly, takes the
     * else branch.
     */
    fun invoke(composer: Composer, i: Int) {
        when (kind) {
            2 -> {
                // Mask 0xb keeps bits 0, 1 and 3, and the skip check runs only when bit 1 alone of
                // those is set. For example, i = 2 or 6 gives 2, while i = 3 gives 3 and always
                // draws. If B() then returns true, Q() is called and nothing is drawn.
                if ((i and 0xb) == 2) {
                    val composerImpl = composer as o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Kinds 2, 3 and 7 make this same call: value, with every other argument zero,
                // null or false, and the same trailing masks.
                q9_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 131070)
            }
            3 -> {
                if ((i and 0xb) == 2) {
                    val composerImpl = composer as o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                q9_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 131070)
            }
            4 -> {
                if ((i and 0xb) == 2) {
                    val composerImpl = composer as o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Kind 4 reads style and color through ep.g_2 with the composer on every call,
                // takes font size from ai.r_2.Y(12), and passes all three in place of the
                // defaults.
                val style = ep.g_2.q(composer).l
                val fontSize = ai.r_2.Y(12)
                val color = ep.g_2.m(composer).g()
                q9_2.b(value, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 3072, 0, 65522)
            }
            5 -> {
                if ((i and 0xb) == 2) {
                    val composerImpl = composer as o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val style = ep.g_2.q(composer).j
                val fontSize = ai.r_2.Y(14)
                val color = ep.g_2.m(composer).g()
                // Unlike kind 4, kinds 5 and 6 pass 2 and 1 in two integer slots and use their own
                // trailing masks. Kind 5 uses style j, size 14 and the plain color.
                q9_2.b(value, null, color, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                    composer, 3072, 3120, 55282)
            }
            6 -> {
                if ((i and 0xb) == 2) {
                    val composerImpl = composer as o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val style = ep.g_2.q(composer).l
                val fontSize = ai.r_2.Y(12)
                // Kind 6 copies kind 5's call shape but uses style l, size 12 and the color after
                // ho.a.a.
                val color = ho.a.a(ep.g_2.m(composer).g())
                q9_2.b(value, null, color, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                    composer, 3072, 3120, 55282)
            }
            7 -> {
                if ((i and 0xb) == 2) {
                    val composerImpl = composer as o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                q9_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 131070)
            }
            else -> {
                if ((i and 0xb) == 2) {
                    val composerImpl = composer as o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val style = ep.g_2.q(composer).i
                val fontSize = ai.r_2.Y(16)
                // The fallback uses style i, size 16 and the color after ho.a.b, with kind 4's
                // call shape.
                val color = ho.a.b(ep.g_2.m(composer).g())
                q9_2.b(value, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 3072, 0, 65522)
            }
        }
    }

    /**
     * Kind 0 appends the "videos" segment plus a query. Every other kind appends "videos" and
     * value as two path segments.
     */
    fun buildUrl(url: a0_2, other: a0_2) {
        when (kind) {
            0 -> {
                // search query for all videos of a series
                of.f_2.g(url, "videos")
                val parameters = url.j
                // For value 42, the q parameter ends in "+1001seriesid:42". The limit is fixed at
                // 1000 whatever the caller needs.
                parameters.d("q", "+1001assettypeinternal:season +1001seriesid:" + value)
                parameters.d("limit", "1000")
            }
            else -> of.f_2.g(url, "videos", value)
        }
    }
}
