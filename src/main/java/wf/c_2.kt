// wf.c_2: io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher (a_2) under its obfuscated name.
package wf

import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher
import io.ktor.http.ContentTypeMatcher

object c_2 {
    @JvmField
    val a_2: ContentTypeMatcher = JsonContentTypeMatcher
}
