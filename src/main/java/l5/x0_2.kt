// l5.x0_2: androidx.navigation.Navigator under its obfuscated name.
package l5

typealias x0_2<D> = androidx.navigation.Navigator<D>
