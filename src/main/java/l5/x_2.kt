// l5.x_2: androidx.navigation.NavDeepLink under its obfuscated name.
package l5

typealias x_2 = androidx.navigation.NavDeepLink
