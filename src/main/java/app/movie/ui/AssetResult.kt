// app.movie.ui.AssetResult: assets.AssetResult under the name app.auth.AssetRepository writes it with.
package app.movie.ui

typealias AssetResult = assets.AssetResult
