/*
 * When the marker header is present, sign removes it and writes the authorization, signature,
 * session, timestamp and platform headers in place. The signature covers the request body, a path
 * string built from the URL, the timestamp and a token.
 */
package app.network

import app.regex.p_2
import app.network.auth.AuthRequestHelper
import tl.x_2
import nf.a_2
import nf.b
import nf.c
import nf.d
import qf.a_2
import qf.d

/**
 * Adds the signing headers to requests that carry the `x-add-custom-headers` marker header and
 * removes the marker. Requests without the marker are left unchanged.
 */
class RequestHeaderSigner(private val tokenProvider: () -> String) {
    suspend fun sign(requestBuilder: nf.c_2): Unit {
        val headers = requestBuilder.c
        val url = requestBuilder.a_2
        val marker = "x-add-custom-headers"
        val requestCycleObject = requestBuilder.d
        val requestData = requestBuilder.b
        val body = requestData.a_2
        if (headers.contains(marker)) {
            headers.remove(marker)
            // Read once so that the signed value and the X-Request-TimeStamp header carry the same
            // millisecond string.
            val timeStampString = System.currentTimeMillis().toString()
            val token = tokenProvider.invoke()
            headers.d("X-Accedo-Authorization", token)
            // If this lookup throws, for instance when the result has fewer than two elements, the
            // resource part becomes an empty string and signing goes on.
            val resourceOrNull = runCatching {
                p_2.X1(
                    url.toString(),
                    arrayOf(of.f_2.x(url)),
                    0,
                    6,
                )[1]
            }.getOrElse { "" }
            val paramStr1 = p_2.N1("/", of.f_2.x(url))
            val paramStr2Str3 = "/"
            val paramStr2Str2 = resourceOrNull
            val paramStr2 = paramStr1
            val paramStr = a3.a.k(
                paramStr2Str3,
                paramStr2,
                paramStr2Str2,
            )
            val str4 = tokenProvider.invoke()
            headers.d(
                "X-1001-Signature",
                AuthRequestHelper.buildSignature(
                    body,
                    paramStr,
                    timeStampString,
                    requestCycleObject as? x_2,
                    str4,
                ),
            )
            // Each tokenProvider call is separate, so the authorization, signature and session
            // values match only if the supplier returns the same token every time.
            headers.d("X-Session", tokenProvider.invoke())
            headers.d("X-Request-TimeStamp", timeStampString)
            headers.d("platform", "ANDROID")
        }
        return Unit
    }
}
