// remote.CmsApiClient: the Accedo Control service (app.accedo.control.AccedoControlService) under the name the status check uses.
package remote

typealias CmsApiClient = app.accedo.control.AccedoControlService
