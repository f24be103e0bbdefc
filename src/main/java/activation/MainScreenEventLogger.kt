/*
 * Logs the login-screen event constant as a main screen event through the view model's local
 * analytics helper.
 */
package activation

import android.interop.WindowSpyDefaults
import kotlinx.coroutines.CoroutineScope

class MainScreenEventLogger(private val owner: HomeViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.localAnalyticsDataSourceHelper.logMainScreenEvent(WindowSpyDefaults.LOGIN_SCREEN_EVENT)
    }
}
