// The Kotlin reads of app.container.ContainerItemSize that ContentRow (ContentComposables) makes: its template and the
// width of one item.
package app.container

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.cms.Container

val ContainerItemSize.template: Container.Template
    get() = containerTemplate

/** The width of one item: landscape cards (wide, continue watching) 182 dp, the others 112 dp, as the grid columns count them. */
@Composable
fun ContainerItemSize.itemSize(): Dp =
    if (template.itemType is Container.ItemType.Wide || template.itemType is Container.ItemType.ContinueWatching) 182.dp else 112.dp
