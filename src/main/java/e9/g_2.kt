// e9.g_2: coil.ImageLoader under its obfuscated name.
package e9

typealias g_2 = coil.ImageLoader
