// usecase.AssetListUseCase: the programme-guide use case over the asset repository (ModuleProvider index 13,
// second argument of app.channel.session.ProgramListViewModel, its epgRepository).
package usecase

import app.auth.AssetRepository

/** Holds the asset repository the programme list reads its guide from. */
class AssetListUseCase(val assetRepository: AssetRepository)
