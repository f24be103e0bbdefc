// textfield: the text drag observer (app.ui4.TextDragObserver) under the name the text field's pointer input uses, and
// its gesture block: both of Compose foundation's text drag detectors, started side by side (app.ui4.LaunchPairCoroutine).
package textfield

import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui4.LaunchPairCoroutine
import app.ui4.TextDragObserver
import kotlin.coroutines.Continuation

typealias TextFieldController = TextDragObserver

/** The block that starts the pre-drag and drag detectors of [observer] in the given coroutine scope. */
@Suppress("UNUSED_PARAMETER")
fun GestureBlock(scope: PointerInputScope, observer: TextDragObserver, completion: Continuation<*>?): LaunchPairCoroutine =
    LaunchPairCoroutine(scope, observer)
