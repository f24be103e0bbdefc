// app.activation.ActivationConfirmed / ActivationSkipped: the answers of a dialog that app.feed.ActionDispatcher hides
// before it hands them to its screen's event function (its contexts 0 and 1).
package app.activation

object ActivationConfirmed

object ActivationSkipped
