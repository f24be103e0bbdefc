// l5.i0_2: androidx.navigation.NavHostController under its obfuscated name.
package l5

typealias i0_2 = androidx.navigation.NavHostController
