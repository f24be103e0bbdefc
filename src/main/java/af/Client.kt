// af: io.ktor.client.HttpClient (d_2) and its receive pipeline (i), under their obfuscated names.
package af

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpReceivePipeline

typealias d_2 = HttpClient

val HttpClient.i: HttpReceivePipeline
    get() = receivePipeline
