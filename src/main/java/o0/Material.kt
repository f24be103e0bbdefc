// o0: androidx.compose.material types (TextFieldColors, the module-internal TextFieldType) under obfuscated names.
package o0

typealias o8_2 = androidx.compose.material.TextFieldColors

/** androidx.compose.material.TextFieldType is module-internal; Kotlin callers hold it as its Enum supertype (see b9). */
typealias j9_2 = Enum<*>
