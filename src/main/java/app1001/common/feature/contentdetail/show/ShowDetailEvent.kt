// app1001.common.feature.contentdetail.show.ShowDetailEvent: the show detail screen's events under the name its
// dispatcher (app/contentdetail/ui2/ProcessEventRef.kt) uses: the actions of app.show.detail (ShowDetailAction).
package app1001.common.feature.contentdetail.show

typealias ShowDetailEvent = app.show.detail.ShowDetailAction
