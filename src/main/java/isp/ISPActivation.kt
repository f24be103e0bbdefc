// isp.ISPActivation: the ISP/partner activation state (app1001.common.domain.model.isp.ISPActivationState) under the
// name the activity's effect collectors use.
package isp

typealias ISPActivation = app1001.common.domain.model.isp.ISPActivationState
