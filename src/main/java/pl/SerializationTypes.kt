// pl.KSerializer, pl.Serializable: kotlinx.serialization KSerializer and @Serializable under invented names.
package pl

typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>

typealias Serializable = kotlinx.serialization.Serializable
