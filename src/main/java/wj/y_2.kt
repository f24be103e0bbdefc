// wj.y_2: kotlin-reflect's kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function under its obfuscated name.
package wj

typealias y_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function
