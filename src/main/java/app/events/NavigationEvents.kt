package app.events

// app.events.NavigationEvents: the activity's event callback (a function reference taking the main
// activity events), as the event forwarders take it.
typealias NavigationEvents = kotlin.reflect.KFunction1<Any?, Unit>
