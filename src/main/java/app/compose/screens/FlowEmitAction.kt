/*
 * Serves as several flow collectors in one class, chosen by caseIndex, each with three untyped
 * captures whose meaning depends on the case. Each emit casts the captures to that case's types,
 * so a capture of the wrong type fails with ClassCastException on the first value. Cases 5 and 6
 * rewrite PlayerViewModel.uiState in a retry loop and then emit Unit downstream. Case 2 forwards
 * the value itself only when its key changes, and the other cases write states, call callbacks or
 * hand the value to ud.a.Z0.
 */
package app.compose.screens

import a0.a
import android.content.Context
import app.connection.ConnectionState
import app.player.PlayerViewModel
import app.player.PlayerViewState
import app.subscription3.NavigateToLoginScreen
import app.subscription3.NavigateToVoucherScreen
import app.subscription3.OnSubscriptionSuccess
import app.subscription3.SubscriptionNavigation
import app1001.common.domain.model.Episode
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.createMedia
import timber.log.Timber
import v.c
import v.g

// caseIndex selects which collector behaviour this instance performs.
class FlowEmitAction(
    val firstCapture: Any?,
    val caseIndex: Int,
    val secondCapture: Any?,
    val thirdCapture: Any?
) : hl.h_2 {

    /**
     * Builds case 3, with context as the first capture, yc.f_2.s(context) as the second and
     * il.f0_2(downstream, null) as the suspend callback.
     */
    constructor(downstream: hl.h_2, context: ei.i_2) : this(
        context,
        3,
        yc.f_2.s(context),
        il.f0_2(downstream, null)
    )

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                var enabled = false
                val scope = firstCapture as w0.r1_2
                // A false value writes false without calling the predicate.
                if (value as Boolean) {
                    val predicate = (thirdCapture as w0.m3_2<*>).value as (Any?, Any?) -> Any?
                    val transition = secondCapture as v.y1_2
                    enabled = predicate.invoke(transition.c(), transition.g()) as Boolean
                }
                (scope as w0.s1_2).value = enabled
            }
            1 -> {
                val action = value as a0.j_2
                val list = firstCapture as MutableList<Any?>
                // a0.h_2, a0.d_2 and a0.n_2 are added as they are, while a0.i_2, a0.e_2, a0.o_2
                // and a0.m_2 remove the entry held in their a field; any other type leaves the
                // list unchanged but still reaches the call below.
                when (action) {
                    is a0.h_2 -> list.add(action)
                    is a0.i_2 -> list.remove(action.a)
                    is a0.d_2 -> list.add(action)
                    is a0.e_2 -> list.remove(action.a)
                    is a0.n_2 -> list.add(action)
                    is a0.o_2 -> list.remove(action.a)
                    is a0.m_2 -> list.remove(action.a)
                    else -> {}
                }
                // Runs after every value, whichever branch matched, using the result of bi.u_2.B2
                // on the updated list.
                val last = bi.u_2.B2(list) as a0.j_2?
                th.a.U0(secondCapture as el.e0_2, null, 0, o0.o1_2(thirdCapture as o0.n3_2, last, null), 3)
            }
            2 -> {
                val f = firstCapture as hl.f_2
                val result = f.b.invoke(value)
                val holder = secondCapture as kotlin.jvm.internal.b0_2
                val previous = holder.a
                // A holder still at pc.q_2.g lets the first value through; after that a value
                // passes only when f.c returns false for the old and new keys, so with an equality
                // check the keys 1, 1, 2 forward the first and third values.
                if (previous === pc.q_2.g || !(f.c.invoke(previous, result) as Boolean)) {
                    holder.a = result
                    (thirdCapture as hl.h_2).emit(value)
                }
            }
            3 -> {
                ud.a.Z0(firstCapture as ei.i_2, value, secondCapture, thirdCapture as suspend (Any?) -> Unit)
            }
            4 -> {
                val status = value as ConnectionState
                val current = secondCapture as w0.i1_2<Any?>
                // The third state is set to true only on a change into CONNECTED from a different
                // state, and only when the media's premium content type passes the check;
                // CONNECTED followed by CONNECTED does nothing, and nothing here sets the flag
                // back to false.
                if (current.value as ConnectionState != status && status == ConnectionState.CONNECTED &&
                    (firstCapture as MediaAsset).premiumContentType.isStarzplay()) {
                    (thirdCapture as w0.i1_2<Any?>).value = true
                }
                // This is stored after the check, so the next value is compared with this one.
                current.value = status
            }
            5 -> {
                val downstream = firstCapture as hl.h_2
                val result = value as Result<*>
                val error = result.exceptionOrNull()
                if (error == null) {
                    val list = result.getOrNull() as List<*>
                    val store = (secondCapture as PlayerViewModel).uiState
                    // The loop repeats until store.h returns true for the value just read and its
                    // copy, so each attempt starts from the latest state.
                    while (true) {
                        val current = store.value
                        if (store.h(current, current.copy(media = createMedia(list, thirdCapture as Episode)))) break
                    }
                } else {
                    // A failed result is only logged; the state stays as it is and downstream
                    // still gets Unit.
                    Timber.d(error)
                }
                downstream.emit(Unit)
            }
            6 -> {
                val downstream = firstCapture as hl.h_2
                val asset = value as MediaAsset?
                val vm = secondCapture as PlayerViewModel
                val store = vm.uiState
                var starzplay: Boolean
                var current: PlayerViewState
                var s: String
                // The whole string, including a new random number, is rebuilt on every retry.
                do {
                    current = store.value
                    val packageName = (thirdCapture as Context).packageName
                    var showTitle = ""
                    var s1 = ""
                    if (asset is Episode) {
                        s1 = asset.episodeNumber.toString()
                        showTitle = asset.showTitle
                    }
                    var s2 = ""
                    // Names are joined with commas and no spaces, so genres A and B give "A,B"; a
                    // null asset or list leaves the value empty.
                    asset?.genres?.forEach { genre ->
                        if (s2.isNotEmpty()) s2 = "$s2,"
                        s2 = s2 + genre.name
                    }
                    var s3 = ""
                    asset?.parentalRatings?.forEach { rating ->
                        if (s3.isNotEmpty()) s3 = "$s3,"
                        s3 = s3 + rating.rating
                    }
                    val random = (0..Int.MAX_VALUE).random().toString()
                    s = cl.p_2.R1(vm.appInfo, "{random}", random)
                    s = cl.p_2.R1(s, "{mediainfo.description}", asset?.description ?: "")
                    // With a null asset this passes the text "null", because toString of a null
                    // value gives that.
                    s = cl.p_2.R1(s, "{player.duration}", (asset?.duration).toString())
                    s = cl.p_2.R1(s, "{mediainfo.id}", asset?.id ?: "")
                    s = cl.p_2.R1(s, "{DNT}", "1")
                    s = cl.p_2.R1(s, "{APP_BUNDLE}", packageName)
                    s = cl.p_2.R1(s, "{USER_AGENT}", vm.userAgent.name)
                    s = cl.p_2.R1(s, "{AUTOPLAY}", "1")
                    s = cl.p_2.R1(s, "{APP_STORE_URL}", vm.appStoreUrl)
                    s = cl.p_2.R1(s, "{PLACEMENT}", "1")
                    s = cl.p_2.R1(s, "{CONTENT_ID}", asset?.id ?: "")
                    s = cl.p_2.R1(s, "{CONTENT_EPISODE}", s1)
                    s = cl.p_2.R1(s, "{CONTENT_SERIES}", showTitle)
                    s = cl.p_2.R1(s, "{CONTENT_GENRE}", s2)
                    s = cl.p_2.R1(s, "{CONTENT_LIVESTREAM}", "0")
                    s = cl.p_2.R1(s, "{RATING}", s3)
                    // When the title is null the {CONTENT_TITLE} placeholder stays in the string.
                    asset?.title?.let { s = cl.p_2.R1(s, "{CONTENT_TITLE}", it) }
                    starzplay = asset?.premiumContentType?.isStarzplay() ?: false
                } while (!store.h(current, current.copy(isStarzplay = starzplay, adTagUrl = s)))
                downstream.emit(Unit)
            }
            else -> {
                // Any other navigation value is ignored.
                when (value as SubscriptionNavigation) {
                    OnSubscriptionSuccess -> (firstCapture as () -> Any?).invoke()
                    NavigateToLoginScreen -> (secondCapture as () -> Any?).invoke()
                    NavigateToVoucherScreen -> (thirdCapture as () -> Any?).invoke()
                    else -> {}
                }
            }
        }
    }
}
