// app.movie.tabs.AbstractNode: the item of a recommendations row on the movie's tab pages (MovieTabsPage hands a tapped
// one to its onItemClick): a container's asset.
package app.movie.tabs

typealias AbstractNode = app1001.common.domain.model.Asset
