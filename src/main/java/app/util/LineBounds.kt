package app.util

/**
 * Checks a text field's minLines/maxLines pair: both must be positive and minLines may not exceed maxLines (the
 * rule of Compose foundation's text fields).
 */
fun checkLineBounds(minLines: Int, maxLines: Int) {
    require(minLines > 0 && maxLines > 0) {
        "both minLines $minLines and maxLines $maxLines must be greater than zero"
    }
    require(minLines <= maxLines) {
        "minLines $minLines must be less than or equal to maxLines $maxLines"
    }
}
