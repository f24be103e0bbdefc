// bk.f_2: kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.Name under its obfuscated name.
package bk

typealias f_2 = kotlin.reflect.jvm.internal.impl.name.Name
