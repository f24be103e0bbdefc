/*
 * Acts as a zero-argument factory whose result type depends on kind. Kind 0 returns a navigation
 * controller built from the context, with ComposableNavigator and DialogNavigator added to its
 * provider. Kinds 1 and 2 return a File from el.f0_2.V, and any other kind returns the asset
 * amp-rrweb.js as text. Callers must cast the Any result to match the kind.
 */
package app.navigation

import android.content.Context

import java.io.File

import kotlin.jvm.internal.Lambda

import l5.i0_2
import l5.r_2
import l5.y0_2
import l5.a
import l5.v

// kind 0 creates the nav controller, 1 and 2 resolve data files, any other kind loads the recorder script
class AppInitializer(
    val context: Context,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val navController: r_2 = i0_2(context)
                val composableNavigator = ComposableNavigator()
                val navigatorProvider: y0_2 = navController.v
                navigatorProvider.a(composableNavigator)
                navigatorProvider.a(DialogNavigator())
                return navController
            }
            1 -> {
                // The inner when tests kind again, so this branch always takes "control_config",
                // and the kind 2 branch always takes the name built by ai.r_2.C0.
                val file: File = when (kind) {
                    1 -> el.f0_2.V(context, "control_config")
                    else -> el.f0_2.V(context, ai.r_2.C0(".preferences_pb", "app_prefs"))
                }
                return file
            }
            2 -> {
                val file: File = when (kind) {
                    1 -> el.f0_2.V(context, "control_config")
                    else -> el.f0_2.V(context, ai.r_2.C0(".preferences_pb", "app_prefs"))
                }
                return file
            }
            else -> {
                val assets = context.assets
                val file = assets.open("amp-rrweb.js")

                // use closes the reader even if reading throws. The whole asset is read into one
                // string.
                return file.bufferedReader().use {
                    it.readText()
                }
            }
        }
    }
}
