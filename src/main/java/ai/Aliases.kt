// ai: kotlin.Unit, kotlin.Function and kotlin.Lazy under their obfuscated names, for Kotlin callers.
package ai

/** kotlin.Unit. */
typealias b0_2 = Unit

/** Unit.INSTANCE under its obfuscated field name: `b0_2.a` is Unit. */
val Unit.a: Unit
    get() = Unit

/** kotlin.Function, the base of all function types. */
typealias e_2<R> = kotlin.Function<R>
