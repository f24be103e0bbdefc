// k8.SearchScreenViewState: the search screen's state with type filters (read by app.flow2.TransformingCollector, case 9).
package k8

import app1001.common.domain.model.Asset

data class SearchScreenViewState(
    /** The combined results of every type. */
    val resultsViewState: Results = Results(),
    val movieResultsViewState: ModuleViewState = ModuleViewState(),
    val showResultsViewState: ModuleViewState = ModuleViewState(),
    val seriesResultsViewState: ModuleViewState = ModuleViewState(),
    /** The selected result types, as indexes into movies, shows and series; empty selects every type. */
    val selectedTypes: List<Int> = emptyList(),
) {
    /** The combined results' container of assets. */
    data class Results(val container: List<Asset> = emptyList())
}
