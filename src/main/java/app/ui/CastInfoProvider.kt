// app.ui.CastInfoProvider: cast.CastInfoProvider under the name CastLoadAction uses.
package app.ui

typealias CastInfoProvider = cast.CastInfoProvider
