/*
 * Selects one of four path strings and two JSON field names by endpoint, fills a new JSON object
 * with the two parameters, and stores the converted result in the continuation. The branches
 * differ only in path, keys and the handling of param1 for login, and each ends by passing the
 * continuation to wc.a.l.
 */
package app.network.api

import kotlin.jvm.internal.Lambda
import nf.d
import nf.a

/**
 * URL callback for the SVOD endpoints: sets the request path and a JSON body
 * built from [param1] and [param2], chosen by [endpoint].
 */
class SvodRequest(
    val continuation: nf.c_2,
    val param1: String,
    val param2: String,
    val endpoint: Int,
) : Lambda<Unit>(2), (qf.a0_2, qf.a0_2) -> Unit {

    override fun invoke(url: qf.a0_2, request: qf.a0_2) {
        // Endpoint 0 uses the subscription path with isp and username, 1 uses the eligibility path
        // with the same keys, 2 uses the aggregation path with scheme and pid, and any other
        // value, including a negative one, falls through to login.
        when (endpoint) {
            0 -> {
                of.f_2.g(url, "svod/subscription/isp")

                // A new JSON object is built on each call, so nothing carries over between
                // invocations; param1 always fills the first key and param2 the second.
                val json = p9.p_2(5)
                ud.a.w0(json, "isp", param1)
                ud.a.w0(json, "username", param2)

                val jsonString = json.a()
                // Outgoing content is sent as-is; any other body also records its type.
                if ((jsonString as Any) is sf.e_2) {
                    continuation.d = jsonString
                    continuation.a(null)
                } else {
                    continuation.d = jsonString
                    val type = kotlin.jvm.internal.c0_2.d(tl.x_2::class.java)
                    u.j0_2.p(tl.x_2::class.java, ui.i0_2.f0(type), type, continuation)
                }
                // This runs after d has been set in either branch, so the continuation it receives
                // already holds the converted JSON.
                wc.a.l(continuation)
            }

            1 -> {
                of.f_2.g(url, "svod/users/ispEligible")

                val json = p9.p_2(5)
                ud.a.w0(json, "isp", param1)
                ud.a.w0(json, "username", param2)

                val jsonString = json.a()
                if ((jsonString as Any) is sf.e_2) {
                    continuation.d = jsonString
                    continuation.a(null)
                } else {
                    continuation.d = jsonString
                    val type = kotlin.jvm.internal.c0_2.d(tl.x_2::class.java)
                    u.j0_2.p(tl.x_2::class.java, ui.i0_2.f0(type), type, continuation)
                }
                wc.a.l(continuation)
            }

            2 -> {
                of.f_2.g(url, "svod/aggregation/sp")

                val json = p9.p_2(5)
                ud.a.w0(json, "scheme", param1)
                ud.a.w0(json, "pid", param2)

                val jsonString = json.a()
                if ((jsonString as Any) is sf.e_2) {
                    continuation.d = jsonString
                    continuation.a(null)
                } else {
                    continuation.d = jsonString
                    val type = kotlin.jvm.internal.c0_2.d(tl.x_2::class.java)
                    u.j0_2.p(tl.x_2::class.java, ui.i0_2.f0(type), type, continuation)
                }
                wc.a.l(continuation)
            }

            else -> {
                of.f_2.g(url, "svod/users/login")

                val json = p9.p_2(5)
                // Only the login branch passes param1 through n5.i_2.P before storing it, while
                // the password goes in unchanged.
                ud.a.w0(json, "mobileNumber", n5.i_2.P(param1))
                ud.a.w0(json, "password", param2)

                val jsonString = json.a()
                if ((jsonString as Any) is sf.e_2) {
                    continuation.d = jsonString
                    continuation.a(null)
                } else {
                    continuation.d = jsonString
                    val type = kotlin.jvm.internal.c0_2.d(tl.x_2::class.java)
                    u.j0_2.p(tl.x_2::class.java, ui.i0_2.f0(type), type, continuation)
                }
                wc.a.l(continuation)
            }
        }
    }
}
