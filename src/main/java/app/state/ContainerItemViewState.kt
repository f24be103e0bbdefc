// The state of one container row of a CMS page (app.container.ContainerViewModel keeps one per container; ContentScreen,
// GridScreen and ContentHeader (as ContainerRowState) draw it).
package app.state

import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container

data class ContainerItemViewState @JvmOverloads constructor(
    @JvmField val container: Container,
    @JvmField val template: Container.Template = container.template,
    @JvmField val items: List<Asset> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val isError: Boolean = false,
    /** Where the next page of the container starts. */
    @JvmField val offset: Int = 0,
    @JvmField val hasMorePage: Boolean = false,
) {
    /** A row that finished loading with nothing to show is hidden. */
    val isHidden: Boolean
        get() = !isLoading && items.isEmpty()

    /** Loading from the start again: no items yet. */
    fun startLoading(): ContainerItemViewState =
        copy(items = emptyList(), isLoading = true, isError = false, offset = 0, hasMorePage = false)

    /** A load that brought [items]; the next page starts at [offset]. */
    fun loaded(items: List<Asset>, offset: Int, hasMorePage: Boolean): ContainerItemViewState =
        copy(items = items, isLoading = false, isError = false, offset = offset, hasMorePage = hasMorePage)

    /** A failed load: the items already shown stay; with none, the row is in error. */
    fun failed(): ContainerItemViewState = copy(isLoading = false, isError = items.isEmpty())
}
