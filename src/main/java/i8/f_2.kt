// i8.f_2: the profile/settings screen's state (language list and download-over-Wi-Fi switch) under its obfuscated
// name; the screens (app.compose.screens.ScreenContentLambda, lambdas.VariantLambda) read its fields a, f, g, h.
package i8

import app1001.common.domain.model.account.User
import app1001.common.domain.model.cms.LocaleData

data class f_2(
    /** True until the stored settings have been read. */
    @JvmField val a: Boolean = true,
    /** The signed-in user's contact details (the profile's registration info). */
    @JvmField val b: User = User(),
    /** The app language in use. */
    @JvmField val f: LocaleData = LocaleData.EMPTY,
    /** The languages the configuration offers. */
    @JvmField val g: List<LocaleData> = emptyList(),
    /** Whether downloads wait for a Wi-Fi connection. */
    @JvmField val h: Boolean = false,
)
