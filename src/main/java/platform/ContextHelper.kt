// The sideload check (usecase.SideloadDetector) over the application context: the app counts as
// sideloaded when no store it is published in installed it.
package platform

import android.content.Context
import android.os.Build
import usecase.SideloadDetector

class ContextHelper(private val context: Context) : SideloadDetector {

    // The package that installed this app; null for an adb or file-manager install.
    val installerPackageName: String?
        get() = runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        }.getOrNull()

    override fun isSideloaded(): Boolean = installerPackageName !in STORE_INSTALLERS

    companion object {
        // Google Play and its feedback installer.
        val STORE_INSTALLERS = setOf("com.android.vending", "com.google.android.feedback")
    }
}
