// components: the test tag of a More screen entry, from its click action.
package components

import app.feed.ClickAction

fun ClickAction.toTestTag(): String = "more_screen_${name.lowercase()}"
