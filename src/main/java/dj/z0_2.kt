// dj.z0_2: kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor under its obfuscated name.
package dj

typealias z0_2 = kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
