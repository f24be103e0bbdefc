// tj.h_2: the project's deep-link builder lambdas (merged by R8, told apart by kind) handed to navDeepLink { }:
// kind 6 = the app-scheme link of a route, 7 = the web link of a route on any host, 8 = a given pattern as is.
package tj

import androidx.navigation.NavDeepLinkDslBuilder

class h_2(private val pattern: String, private val kind: Int) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = when (kind) {
            6 -> "$APP_SCHEME://$pattern"
            7 -> "https://.*/$pattern"
            else -> pattern
        }
    }

    companion object {
        /** The app's own URI scheme (the tree does not keep the original; it is the app's name). */
        const val APP_SCHEME = "app1001"
    }
}
