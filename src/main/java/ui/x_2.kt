// ui.x_2: kotlin.reflect.KType under its obfuscated name (the type argument handed to Ktor's typeInfoImpl).
package ui

typealias x_2 = kotlin.reflect.KType
