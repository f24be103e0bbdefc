// wc.a: R8-merged static holder: androidx.compose.ui.Alignment.Companion values, kotlinx.coroutines.Job.Key and a Ktor request helper.
package wc

import androidx.compose.ui.Alignment
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Job

object a {
    @JvmField val g: Alignment = Alignment.TopStart
    @JvmField val j: Alignment = Alignment.TopEnd
    @JvmField val o: Alignment = Alignment.CenterStart
    @JvmField val p: Alignment = Alignment.Center
    @JvmField val x: Alignment = Alignment.CenterEnd
    @JvmField val y: Alignment = Alignment.BottomStart
    @JvmField val H: Alignment = Alignment.BottomCenter
    @JvmField val J: Alignment = Alignment.BottomEnd
    @JvmField val K: Alignment.Vertical = Alignment.Top
    @JvmField val L: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val M: Alignment.Vertical = Alignment.Bottom
    @JvmField val N: Alignment.Horizontal = Alignment.Start
    @JvmField val O: Alignment.Horizontal = Alignment.CenterHorizontally

    /** Job.Key, the coroutine-context key of the Job element. */
    @JvmField val e: Job.Key = Job.Key

    /** Marks a request whose body was just set as JSON. */
    @JvmStatic
    fun l(builder: HttpRequestBuilder) {
        builder.contentType(ContentType.Application.Json)
    }
}
