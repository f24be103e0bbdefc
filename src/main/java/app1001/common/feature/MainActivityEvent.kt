// app1001.common.feature.MainActivityEvent: the main activity events under the name some callers import.
package app1001.common.feature

typealias MainActivityEvent = activation.MainActivityEvent
