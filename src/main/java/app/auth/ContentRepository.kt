// app.auth.ContentRepository: the content repository under the name app.content2's flows (LoadingPageFlow) use;
// it is app.auth.AssetRepository, which the use cases hold as their contentRepository.
package app.auth

typealias ContentRepository = AssetRepository
