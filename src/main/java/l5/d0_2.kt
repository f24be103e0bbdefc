// l5.d0_2: androidx.navigation.NavDestination under its obfuscated name.
package l5

typealias d0_2 = androidx.navigation.NavDestination
