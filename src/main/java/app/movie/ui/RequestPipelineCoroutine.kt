/*
 * A single suspend (Any?, Any?) -> Unit class whose mode field selects one of several bodies.
 * target holds the object each body casts to its own type, and node is set only by the
 * three-argument constructor. Modes 2 and up cast the receiver to ag.e_2 and work with context.a_2
 * and context.b(). Mode 2 rewrites the request from defaults, modes 3 and 4 hand the request to
 * target, and mode 5 decides whether to log before forwarding content through context.d.
 */
@file:Suppress("UNCHECKED_CAST")

package app.movie.ui

/**
 * Suspend body with several modes: a node action (modes 0 and 1) and
 * HTTP request pipeline interceptors (modes 2 to 5).
 */
class RequestPipelineCoroutine private constructor(
    @JvmField val mode: Int,
    @JvmField val target: Any?,
    @JvmField val node: Any?,
) : suspend (Any?, Any?) -> Unit {

    /**
     * This constructor leaves node null, so it only fits modes that never read node. Modes 0 and 1
     * cast node and need the three-argument constructor.
     */
    constructor(target: Any?, mode: Int) : this(mode, target, null)

    constructor(node: y.a1_2, block: Function2<*, *, *>, mode: Int) : this(mode, block, node)

    override suspend fun invoke(receiver: Any?, argument: Any?) {
        when (mode) {
            0, 1 -> {
                val block = target as suspend (y.n_2) -> Any?
                block((node as o0.y_2).b)
            }
            2 -> {
                // Merges the default request settings into the outgoing request.
                val context = receiver as ag.e_2
                // The URL text is captured before any change so the final log line can show both
                // the old and the new URL.
                val originalUrl = (context.a_2 as nf.c_2).a_2.toString()
                val defaultRequest = gf.e_2()
                val plugin = target as gf.f_2
                val request = context.a_2 as nf.c_2
                val requestHeaders = request.c
                val defaultHeaders = defaultRequest.a
                // request.c is cleared and refilled from defaultHeaders at the end. Whatever ends
                // up in defaultHeaders here and in the plugin block therefore becomes the outgoing
                // header set.
                po.b_2.u(defaultHeaders, requestHeaders)
                plugin.a.invoke(defaultRequest)
                val defaultUrl = defaultRequest.b.b()
                val url = request.a_2
                // The request protocol is replaced only when it equals qf.c0_2.c; any other
                // protocol on the request is kept.
                val hasDefaultProtocol = url.a_2 == qf.c0_2.c
                val defaultProtocol = defaultUrl.a_2
                if (hasDefaultProtocol) {
                    url.a_2 = defaultProtocol
                }
                // The URL merge runs only when url.b is empty. A request with a non-empty url.b
                // keeps its URL apart from the protocol step above.
                if (url.b.length <= 0) {
                    val merged = qf.a0_2()
                    merged.a_2 = defaultProtocol
                    merged.b = defaultUrl.b
                    merged.c = defaultUrl.a()
                    of.f_2.C(merged, defaultUrl.i.value as String)
                    merged.e = defaultUrl.k.value as String
                    merged.f = defaultUrl.l.value as String
                    val parameters = of.f_2.c()
                    parameters.e(xc.l_2.A(defaultUrl.j.value as String))
                    merged.i = parameters
                    merged.j = qf.f0_2(parameters)
                    merged.g = defaultUrl.m.value as String
                    merged.d = defaultUrl.g
                    // By this point url.a_2 already holds the default protocol if it was
                    // qf.c0_2.c, so this keeps any explicit request protocol.
                    merged.a_2 = url.a_2
                    val port = url.c
                    // A request port of 0 leaves the default URL's port in place.
                    if (port != 0) {
                        merged.c = port
                    }
                    var segments = merged.h
                    val requestSegments = url.h
                    if (!requestSegments.isEmpty()) {
                        // Request segments replace the default ones when the default has none, or
                        // when the element bi.u_2.s2 returns for them is empty. Otherwise every
                        // default segment except the last is kept and the request segments are
                        // appended. For example, [api, v1, x] plus [movies] gives capacity 3 and
                        // [api, v1, movies].
                        if (segments.isEmpty() || (bi.u_2.s2(requestSegments) as CharSequence).length == 0) {
                            segments = requestSegments
                        } else {
                            val capacity = requestSegments.size + segments.size - 1
                            val builder = ci.a<String>(capacity)
                            val last = segments.size - 1
                            for (index in 0 until last) {
                                builder.add(segments[index])
                            }
                            builder.addAll(requestSegments)
                            segments = th.a.J(builder)
                        }
                    }
                    merged.h = segments
                    // A non-empty request url.g replaces the g value copied from the default.
                    if (url.g.length > 0) {
                        merged.g = url.g
                    }
                    // The default parameters are set aside, then the request parameters replace
                    // them. Only default keys missing from the request are added back, so request
                    // values win on duplicates. For example, default a=1, b=2 with request b=3
                    // gives b=3, a=1.
                    val defaultParameters = of.f_2.c()
                    po.b_2.u(defaultParameters, merged.i)
                    val requestParameters = url.i
                    merged.i = requestParameters
                    merged.j = qf.f0_2(requestParameters)
                    for (entry in defaultParameters.entries()) {
                        val key = entry.key as String
                        val values = entry.value as List<*>
                        if (!merged.i.contains(key)) {
                            merged.i.c(key, values as Iterable<String>)
                        }
                    }
                    kotlin.jvm.internal.k_2.B(url, merged)
                }
                val defaultAttributes = defaultRequest.c
                // A default attribute is copied only under a key the request lacks, so attributes
                // already on the request are never overwritten.
                for (key in bi.u_2.Y2(defaultAttributes.c().keys)) {
                    val attributes = request.f
                    if (!attributes.a(key)) {
                        attributes.e(key, defaultAttributes.b(key))
                    }
                }
                val headers = request.c
                headers.clear()
                headers.e(qf.n_2(defaultHeaders.b))
                gf.g_2.a.b("Applied DefaultRequest to $originalUrl. New url: $url")
            }
            3 -> {
                val context = receiver as ag.e_2
                val handler = target as suspend (hf.f_2, Any?, Any?) -> Any?
                handler(hf.f_2(), context.a_2, context.b())
            }
            4 -> {
                val context = receiver as ag.e_2
                val transformer = target as jf.f_2
                // When the transformer returns null, the body returns without calling context.d.
                val transformed = transformer.a(context.a_2 as nf.c_2, context.b()) ?: return
                context.d(transformed)
            }
            else -> {
                val context = receiver as ag.e_2
                val logging = target as kf.n_2
                val request = context.a_2 as nf.c_2
                val filters = logging.c
                // With no filters every request is logged; otherwise a request is logged when at
                // least one filter returns true for it.
                val shouldLog = if (!filters.isEmpty()) {
                    (filters as Iterable<Any?>).any { (it as Function1<Any?, Boolean>).invoke(request) }
                } else {
                    true
                }
                if (!shouldLog) {
                    // An unlogged request gets attribute kf.o_2.b set to Unit, and the body
                    // returns without calling context.d.
                    request.f.e(kf.o_2.b, Unit)
                    return
                }
                // A failure while logging the request must not stop the request itself.
                val loggedContent = try {
                    kf.n_2.a(logging, request) as sf.e_2?
                } catch (cause: Throwable) {
                    // Any throwable from building the logged content falls back to null, which
                    // makes context.d receive context.b() instead.
                    null
                }
                try {
                    context.d(loggedContent ?: context.b())
                } catch (cause: Throwable) {
                    // A failure in context.d is logged with the request URL only when
                    // d0.b_2.d(logging.b) is true. It is rethrown in every case.
                    if (d0.b_2.d(logging.b)) {
                        val message = "REQUEST " + kotlin.jvm.internal.k_2.a(request.a_2) +
                            " failed with exception: " + cause
                        logging.a_2.f(message)
                    }
                    throw cause
                }
            }
        }
    }
}
