// xc.l_2: R8-merged Ktor statics (typeInfoImpl, parseHeaderValue, parseQueryString) under their obfuscated names.
package xc

import io.ktor.http.HeaderValue
import io.ktor.http.Parameters
import io.ktor.http.parseHeaderValue
import io.ktor.http.parseQueryString
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfoImpl
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

object l_2 {
    /**
     * Builds Ktor's TypeInfo from the Java type, the KClass and an optional KType.
     */
    @JvmStatic
    fun M(reifiedType: Type, kClass: KClass<*>, kType: KType?): TypeInfo = typeInfoImpl(reifiedType, kClass, kType)

    /**
     * The value, null included, goes to parseHeaderValue unchanged.
     */
    @JvmStatic
    fun y(value: String?): List<HeaderValue> = parseHeaderValue(value)

    /** parseQueryString(query, decode = false). */
    @JvmStatic
    fun A(query: String): Parameters = parseQueryString(query, decode = false)
}
