// types.TypeNode: kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.KotlinType under a renamed name.
package types

typealias TypeNode = kotlin.reflect.jvm.internal.impl.types.KotlinType
