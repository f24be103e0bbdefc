// app.coroutines.selects u1_2 (JobSupport), w_2 (CompletedExceptionally): kotlinx.coroutines under obfuscated names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package app.coroutines.selects

typealias u1_2 = kotlinx.coroutines.JobSupport

internal typealias w_2 = kotlinx.coroutines.CompletedExceptionally
