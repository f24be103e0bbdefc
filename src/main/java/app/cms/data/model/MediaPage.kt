// app.cms.data.model.MediaPage: the CMS page model (app.cms.model.Page2) under the name CmsRepository uses.
package app.cms.data.model

typealias MediaPage = app.cms.model.Page2
