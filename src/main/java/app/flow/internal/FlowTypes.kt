// app.flow.internal Flow, FlowCollector, StateFlow, MutableStateFlow, t1_2, r1_2: kotlinx.coroutines.flow types under invented and obfuscated names.
package app.flow.internal

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

typealias StateFlow<T> = kotlinx.coroutines.flow.StateFlow<T>

typealias MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

typealias t1_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

typealias r1_2<T> = kotlinx.coroutines.flow.StateFlow<T>
