// app.content.LocalStore: ShowRepository's name for the local asset store it is given,
// app1001.common.data.local.datasource.LocalDataSourceImpl (ServiceFactory key 30 passes createLocalDataSource()).
package app.content

typealias LocalStore = app1001.common.data.local.datasource.LocalDataSourceImpl
