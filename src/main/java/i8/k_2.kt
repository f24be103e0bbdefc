// i8.k_2: the profile screen's view model (app.network.pipeline.ProfileViewModel) under its obfuscated name
// (ModuleProvider view model index 12, Hilt key "i8.k"); its state is i8.f_2.
package i8

import android.support.v4.media.session.m_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content2.ConfigurationProvider
import app.user.UserSession
import app1001.common.domain.model.account.User
import app1001.common.domain.model.cms.LocaleData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import usecase.AccountStateUseCase

/**
 * The profile: the signed-in user's contact details (read from the user session by the profile load), the stored
 * locale and download-over-Wi-Fi choice (through the locale holder [sessionManager]) against the languages of the
 * cached CMS configuration ([configuration]).
 */
class k_2(
    val sessionManager: m_2,
    val configuration: ConfigurationProvider,
    // app.content2.ShowDataSource.
    private val accountStateUseCase: AccountStateUseCase,
    /** The stored user of the session: the middleware's answer for the signed-in user. */
    val userSession: UserSession,
) : ViewModel() {

    /** True while the profile load runs (app.network.pipeline.ProfileLoadCoroutine). */
    val loading = MutableStateFlow(false)

    /** The contact details the last profile load read. */
    val contactDetails = MutableStateFlow(User())

    /** Emits once when a profile load finds no signed-in user: the profile page is left. */
    internal val signedOut = Channel<Unit>(Channel.CONFLATED)
    val events: Flow<Unit> = signedOut.receiveAsFlow()

    val uiState: StateFlow<f_2> = combine(
        sessionManager.c,
        sessionManager.preferencesRepository.downloadOnlyWifiFlow,
        loading,
        contactDetails,
    ) { locale, downloadOnlyWifi, isLoading, contact ->
        // The configuration was loaded at start; its locales are read again on each change, so a
        // reloaded configuration shows its languages.
        val locales = configuration.getApplicationConfiguration().availableLocales
        f_2(
            a = isLoading,
            b = contact,
            f = locales.firstOrNull { it.code == locale } ?: LocaleData(code = locale),
            g = locales,
            h = downloadOnlyWifi ?: false,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), f_2())
}
