// l5.a0_2: androidx.navigation.NavDeepLinkRequest under its obfuscated name.
package l5

typealias a0_2 = androidx.navigation.NavDeepLinkRequest
