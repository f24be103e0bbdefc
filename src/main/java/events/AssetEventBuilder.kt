// events.AssetEventBuilder: another name of app.asset.tracking.AssetTrackingAction, the asset tracking blocks (by kind).
package events

typealias AssetEventBuilder = app.asset.tracking.AssetTrackingAction
