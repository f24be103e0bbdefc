// vf.j_2: io.ktor.serialization.kotlinx.KotlinxSerializationConverter under its obfuscated name. Needs
// io.ktor:ktor-serialization-kotlinx-json-jvm (which brings ktor-serialization-kotlinx-jvm).
package vf

typealias j_2 = io.ktor.serialization.kotlinx.KotlinxSerializationConverter
