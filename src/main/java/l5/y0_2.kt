// l5.y0_2: androidx.navigation.NavigatorProvider under its obfuscated name.
package l5

typealias y0_2 = androidx.navigation.NavigatorProvider
