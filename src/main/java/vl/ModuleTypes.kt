// vl.d_2, vl.e_2, vl.f_2: kotlinx.serialization.modules SerializersModule, its builder and EmptySerializersModule under their obfuscated names.
package vl

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

typealias d_2 = kotlinx.serialization.modules.SerializersModule

/**
 * SerializersModuleBuilder as the project drives it: b = contextual(kClass, serializer), a = build().
 * The library's builder has no public constructor, so registrations are kept and replayed into
 * the SerializersModule {} builder.
 */
@Suppress("UNCHECKED_CAST")
class e_2 {
    private val contextual = ArrayList<Pair<KClass<*>, KSerializer<*>>>()

    /** SerializersModuleBuilder.contextual(kClass, serializer). */
    fun <T : Any> b(kClass: KClass<T>, serializer: KSerializer<T>) {
        contextual.add(kClass to serializer)
    }

    /** SerializersModuleBuilder.build(). */
    fun a(): SerializersModule = SerializersModule {
        for ((kClass, serializer) in contextual) {
            contextual(kClass as KClass<Any>, serializer as KSerializer<Any>)
        }
    }
}

/** SerializersModuleKt.EmptySerializersModule. */
object f_2 {
    @JvmField
    val a: SerializersModule = EmptySerializersModule()
}
