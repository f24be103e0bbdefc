package navigation

/**
 * The back-end message dialog: whether it shows, and its content as a (title, message) pair;
 * HomeViewModel resets it to hidden with an empty pair.
 */
data class MessageDialogState(
    val isVisible: Boolean,
    val content: Pair<String, String>
)
