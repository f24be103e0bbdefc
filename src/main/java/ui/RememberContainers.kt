// ui.rememberContainers: the page's containers kept across recompositions (used by app/cms/ui/PageContent.kt and
// app/movie/ui/ScreenLambda2.kt).
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app1001.common.domain.model.cms.Container

/** The same list instance for as long as [containers] is unchanged. */
@Composable
fun rememberContainers(containers: List<Container>): List<Container> = remember(containers) { containers }
