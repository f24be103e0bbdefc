// app.cms.domain.PageRequest: the query options of a CMS page request (app.cms.sdk.RequestOptions).
package app.cms.domain

typealias PageRequest = app.cms.sdk.RequestOptions
