// assetevents.AssetEvent: another name of app.asset.tracking.AssetTrackingAction, the asset tracking blocks (by kind).
package assetevents

typealias AssetEvent = app.asset.tracking.AssetTrackingAction
