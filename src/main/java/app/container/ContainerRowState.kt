// app.container.ContainerRowState: the row state of ContentHeader and AssetClickHandler, which is app.state.ContainerItemViewState.
package app.container

typealias ContainerRowState = app.state.ContainerItemViewState
