/*
 * Signals activation outcomes: OSN or TOD success, or a redirect carrying its URL.
 */
package app1001.common.domain.model.isp

sealed interface ISPActivationEffect {
    object OnOsnActivationSuccess : ISPActivationEffect
    object OnTodActivationSuccess : ISPActivationEffect
    data class OnActivateViaIsp(val redirectionUrl: String) : ISPActivationEffect
}
