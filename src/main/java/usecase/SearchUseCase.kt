// usecase.SearchUseCase: the search use case over the asset repository (ModuleProvider index 15, third
// argument of k8.SearchViewModel).
package usecase

import app.auth.AssetRepository

/** Holds the asset repository the search screen queries. */
class SearchUseCase(val assetRepository: AssetRepository)
