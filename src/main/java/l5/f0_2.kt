// l5.f0_2: androidx.navigation.NavGraph under its obfuscated name.
package l5

typealias f0_2 = androidx.navigation.NavGraph
