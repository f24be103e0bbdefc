// i8.k_2: the settings screen's view model under its obfuscated name (ModuleProvider view model index 12,
// Hilt key "i8.k"); its state is i8.f_2.
package i8

import android.support.v4.media.session.m_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content2.ConfigurationProvider
import app1001.common.domain.model.cms.LocaleData
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import usecase.AccountStateUseCase

/**
 * The language settings: the stored locale and download-over-Wi-Fi choice (through the locale holder
 * [sessionManager]) against the languages of the cached CMS configuration ([configuration]).
 */
class k_2(
    val sessionManager: m_2,
    val configuration: ConfigurationProvider,
    // app.content2.ShowDataSource.
    private val accountStateUseCase: AccountStateUseCase,
) : ViewModel() {

    val uiState: StateFlow<f_2> = combine(
        sessionManager.c,
        sessionManager.preferencesRepository.downloadOnlyWifiFlow,
    ) { locale, downloadOnlyWifi ->
        // The configuration was loaded at start; its locales are read again on each change, so a
        // reloaded configuration shows its languages.
        val locales = configuration.getApplicationConfiguration().availableLocales
        f_2(
            a = false,
            f = locales.firstOrNull { it.code == locale } ?: LocaleData(code = locale),
            g = locales,
            h = downloadOnlyWifi ?: false,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), f_2())
}
