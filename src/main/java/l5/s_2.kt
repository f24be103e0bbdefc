// l5.s_2: the NavController's view-model store provider, seen by its callers as androidx.navigation.NavViewModelStoreProvider.
package l5

typealias s_2 = androidx.navigation.NavViewModelStoreProvider
