/*
 * Holds seven independent flags for the safe mode activation flow; each is false unless set.
 */
package app1001.common.domain.model.safeMode

data class SafeModeActivationState(
    val showSafeModeDialog: Boolean = false,
    val isActivationError: Boolean = false,
    val activateSafeMode: Boolean = false,
    val showSafeModeSwitch: Boolean = false,
    val showSafeModeWarningDialog: Boolean = false,
    val showPinDialog: Boolean = false,
    val showPinError: Boolean = false,
)
