// kp.Query: the CMS request options (app.cms.sdk.RequestOptions) under the name the page loader uses.
package kp

typealias Query = app.cms.sdk.RequestOptions
