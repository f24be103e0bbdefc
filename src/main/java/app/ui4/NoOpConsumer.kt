/*
 * A shared function that accepts an o2.e0_2 and does nothing with it.
 */
package app.ui4

val NoOpConsumer: (o2.e0_2) -> Unit = object : (o2.e0_2) -> Unit {
    override fun invoke(value: o2.e0_2) {
    }
}
