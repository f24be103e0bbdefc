// builtins.JvmBuiltInsImpl: kotlin-reflect's kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns (built with no arguments) under the name the builtins factory uses.
package builtins

typealias JvmBuiltInsImpl = kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns
