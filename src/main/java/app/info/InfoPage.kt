// The destination of the help and terms routes (app.navigation.page.HelpRoutes, TermsRoutes; the privacy page shares
// the terms route): the CMS page named by the route's pageId, read as the menu pages are (CmsRepository.fetchPage),
// its title and text; a page that cannot be read shows the error with a retry.
package app.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.actions.ProviderRegistry
import app.cms.domain.PageRequest
import app.container.ErrorState
import app1001.common.domain.model.cms.Page
import theme.appColors
import tv.app1001.android.R

/** The route's argument: the CMS page id (HelpRoutes and TermsRoutes name it "pageId"). */
val infoPageArguments = listOf(navArgument(app.navigation.page.HelpRoutes.INSTANCE.argumentName) { type = NavType.StringType })

@Composable
fun InfoPage(entry: NavBackStackEntry, registry: ProviderRegistry, localeCode: String) {
    val pageId = entry.arguments?.getString(app.navigation.page.HelpRoutes.INSTANCE.argumentName).orEmpty()
    var attempt by remember { mutableIntStateOf(0) }
    val page by produceState<Result<Page>?>(null, pageId, localeCode, attempt) {
        value = runCatching {
            registry.providers.createMediaService().fetchPage(pageId, PageRequest(locale = localeCode.ifEmpty { null }))
        }.getOrElse { Result.failure(it) }
    }
    val result = page ?: return
    val content = result.getOrNull()
    if (content == null) {
        ErrorState(stringResource(R.string.error_no_backend)) { attempt++ }
        return
    }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(content.title, color = appColors().text)
        Text(content.contentText, color = appColors().text)
    }
}
