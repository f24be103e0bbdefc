// l5.u0_2: androidx.navigation.NavViewModelStoreProvider under its obfuscated name.
package l5

typealias u0_2 = androidx.navigation.NavViewModelStoreProvider
