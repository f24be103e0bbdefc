// sk.m1_2: kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.UnwrappedType under its obfuscated name, with the
// renamed KotlinType/TypeConstructor members its callers use.
package sk

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

typealias m1_2 = kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/** KotlinType.getConstructor. */
fun KotlinType.u0(): TypeConstructor = constructor

/** TypeConstructor.getDeclarationDescriptor. */
fun TypeConstructor.b(): ClassifierDescriptor? = declarationDescriptor
