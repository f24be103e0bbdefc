// builtins.BuiltInsLoader: kotlin-reflect's kotlin.reflect.jvm.internal.impl.builtins.BuiltInsLoader under the name the builtins lookups use.
package builtins

typealias BuiltInsLoader = kotlin.reflect.jvm.internal.impl.builtins.BuiltInsLoader
