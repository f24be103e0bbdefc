// l5.l0_2: androidx.navigation.NavOptions under its obfuscated name.
package l5

typealias l0_2 = androidx.navigation.NavOptions
