/*
 * Immutable snapshot of an activation screen's state: which dialogs show, loading and error
 * status, plus an optional external URL.
 */
package app1001.common.domain.model.isp

/**
 * Every flag defaults to false and externalUrl to null, so ISPActivationState() shows nothing.
 */
data class ISPActivationState(
    val showOsnContentDialog: Boolean = false,
    val showTodContentDialog: Boolean = false,
    val isActivationButtonLoading: Boolean = false,
    val showRestrictedDialog: Boolean = false,
    val isActivationError: Boolean = false,
    val externalUrl: String? = null,
    val showSuccessDialog: Boolean = false,
)
