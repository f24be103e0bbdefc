// el.e0_2, el.b0_2, el.g1_2: kotlinx.coroutines CoroutineScope, CoroutineDispatcher and Job under their obfuscated names.
package el

typealias e0_2 = kotlinx.coroutines.CoroutineScope

typealias b0_2 = kotlinx.coroutines.CoroutineDispatcher

typealias g1_2 = kotlinx.coroutines.Job
