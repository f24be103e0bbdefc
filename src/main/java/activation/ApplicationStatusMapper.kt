/*
 * Builds a reducer that copies an incoming ApplicationUiState and overwrites a fixed set of fields
 * with values captured at construction. Fields it does not name keep their incoming values.
 */
package activation

import app.ApplicationConfigState
import app.ApplicationUiState
import app1001.common.domain.model.cms.ApplicationConfiguration
import app1001.common.domain.model.cms.ApplicationStatus
import kotlin.jvm.internal.Ref
import app.localization.LayoutDirection
import localization.UiLocalization

/**
 * The status is held in a Ref.ObjectRef rather than as a plain value. Its element is read only
 * when invoke runs, so whatever was last assigned to the ref before the reducer is applied wins.
 */
private class ApplicationStatusMapper(
    private val statusRef: Ref.ObjectRef<ApplicationStatus>,
    private val configuration: ApplicationConfiguration,
    private val configState: ApplicationConfigState,
    private val items: List<FeatureItem>,
    private val entries: List<FooterEntry<ApplicationUiState>>,
    private val isOffline: Boolean,
    private val isDarkTheme: Boolean,
    private val title: String,
    private val subtitle: String,
    private val showBanner: Boolean,
    private val isSignedIn: Boolean,
    private val timestamp: Long,
    private val footer: String,
    private val header: String
) : (ApplicationUiState) -> ApplicationUiState {
    override fun invoke(state: ApplicationUiState): ApplicationUiState = state.copy(
        status = statusRef.element,
        colorPalette = configuration.colorPalette,
        localization = UiLocalization(
            layoutDirection = LayoutDirection.valueOf(configuration.localization.layoutDirection.name),
            strings = configuration.localization.strings
        ),
        configState = configState,
        items = items,
        entries = entries,
        isOffline = isOffline,
        isDarkTheme = isDarkTheme,
        title = title,
        subtitle = subtitle,
        showBanner = showBanner,
        specialPagesEntries = configuration.specialPagesEntries,
        isSignedIn = isSignedIn,
        timestamp = timestamp,
        footer = footer,
        header = header
    )
}
