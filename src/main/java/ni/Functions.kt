// ni: kotlin function types (kotlin.jvm.functions.Function0..Function4) under their obfuscated (and readable alias) names, for Kotlin callers.
package ni

/** Function0. */
typealias a<R> = kotlin.jvm.functions.Function0<R>

/** Function1. */
typealias k_2<P1, R> = kotlin.jvm.functions.Function1<P1, R>

/** Function4. */
typealias n_2<P1, P2, P3, P4, R> = kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>

typealias Function0<R> = kotlin.jvm.functions.Function0<R>

typealias Function1<P1, R> = kotlin.jvm.functions.Function1<P1, R>

typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>

typealias Function3<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
