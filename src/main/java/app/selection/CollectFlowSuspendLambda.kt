/*
 * Suspending pointer handler that wraps its scope and controller, with a null third argument, in a
 * GestureBlock and runs it through TextHelpers.runScoped.
 */
package app.selection

import pointer.PointerScope
import textfield.GestureBlock
import textfield.TextFieldController
import textutil.TextHelpers

class CollectFlowSuspendLambda(
    val launchPair: TextFieldController,
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(scope: PointerScope) {
        TextHelpers.runScoped(GestureBlock(scope, launchPair, null))
    }
}
