// l5.l_2: androidx.navigation.NavBackStackEntry under its obfuscated name.
package l5

typealias l_2 = androidx.navigation.NavBackStackEntry
