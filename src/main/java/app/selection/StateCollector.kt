package app.selection

import app.compose.view.ComposeNodeSetter
import input.EventPass
import input.EventScope
import input.awaitEvent

// Waits for events of the initial pass forever and reports the inverted check of each one.
fun StateCollector(consumer: (Boolean) -> Unit): suspend EventScope.() -> Unit = {
    while (true) {
        // Only initial-pass events are awaited here.
        val event = awaitEvent(EventPass.Initial)
        // The consumer gets true when checkEvent fails.
        consumer(!ComposeNodeSetter.checkEvent(event))
    }
}
