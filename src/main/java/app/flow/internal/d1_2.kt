// app.flow.internal.d1_2: kotlinx.coroutines.flow.SharedFlow<Unit> (the token-status signal) under its obfuscated name.
package app.flow.internal

typealias d1_2 = kotlinx.coroutines.flow.SharedFlow<Unit>
