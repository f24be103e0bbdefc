/*
 * Reacts to ISP activation effects by opening a URL through the activity. Both success effects
 * read externalUrl from the current activationState value and use a fixed fallback address when it
 * is null or empty. OnActivateViaIsp opens the redirection URL it carries, and any other effect is
 * ignored.
 */
package app.actions

import app1001.common.domain.model.isp.ISPActivationEffect
import isp.ISPActivation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import launcher.launchUrl
import launcher.openUrl
import links.todLinkHandler
import mobile.app.Mobile1001Activity
import redirects.ispLinkHandler
import w0.m3_2

internal class IspActivationEffectCollector(
    scope: CoroutineScope,
    private val activity: Mobile1001Activity,
    private val activationState: m3_2<ISPActivation>,
) : FlowCollector<ISPActivationEffect> {
    override suspend fun emit(value: ISPActivationEffect) {
        if (value == ISPActivationEffect.OnOsnActivationSuccess) {
            // runCatching swallows any exception from reading the state or opening the URL, so one
            // failed launch does not end the flow collection.
            runCatching {
                val link = activationState.value.externalUrl
                val url = link?.takeIf(String::isNotEmpty) ?: "https://open.osnplus.com/MxNNleue9Mb"
                activity.openUrl(url)
            }
        } else if (value == ISPActivationEffect.OnTodActivationSuccess) {
            runCatching {
                val link = activationState.value.externalUrl
                // The same fallback rule applies, but this branch launches the URL with
                // todLinkHandler instead of calling openUrl.
                val url = link?.takeIf(String::isNotEmpty) ?: "https://play.google.com/store/apps/details?id=com.todtv.tod"
                activity.launchUrl(url, todLinkHandler)
            }
        } else if (value is ISPActivationEffect.OnActivateViaIsp) {
            runCatching {
                // This URL comes from the effect itself, so it has no fallback and is passed to
                // ispLinkHandler as is.
                activity.launchUrl(value.redirectionUrl, ispLinkHandler)
            }
        }
    }
}
