// app.dimens.Dimens: app.systemui.Dimens under the name app.container's ContentComposables imports.
package app.dimens

typealias Dimens = app.systemui.Dimens
