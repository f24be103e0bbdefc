/*
 * Returns the first BuiltInsLoader registered through ServiceLoader using that interface's own
 * class loader, and fails with an explanatory error when none is found.
 */
package builtins

import java.util.ServiceLoader

internal object BuiltInsLoaderLookup : () -> BuiltInsLoader {
    override fun invoke(): BuiltInsLoader = ServiceLoader.load(
        BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader
    ).firstOrNull() ?: error(
        "No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager"
    )
}
