// hf.d_2: io.ktor.client.plugins.api.ClientPlugin (a plugin made by createClientPlugin without config) under its
// obfuscated name.
package hf

import io.ktor.client.plugins.api.ClientPlugin

typealias d_2 = ClientPlugin<Unit>
