// qk.i_2: kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor under its obfuscated name.
package qk

typealias i_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
