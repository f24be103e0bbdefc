// pe.c_2: dagger.internal.Provider (as returned by DoubleCheck.provider) under its obfuscated name.
package pe

typealias c_2 = dagger.internal.Provider<Any?>
