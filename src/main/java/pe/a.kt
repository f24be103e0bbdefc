// pe.a: dagger.internal.DoubleCheck (static provider()) under its obfuscated name.
package pe

import dagger.internal.DoubleCheck
import dagger.internal.Provider

object a {
    @JvmStatic
    fun <T> a(delegate: Provider<T>): Provider<T> = DoubleCheck.provider(delegate)
}
