// app.compose.view.o2_2: androidx.compose.ui.platform.InspectorInfo (a name, b value, c properties) under its obfuscated name.
package app.compose.view

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence

typealias o2_2 = InspectorInfo

/** InspectorInfo.name. */
var InspectorInfo.a: String?
    get() = name
    set(value) {
        name = value
    }

/** InspectorInfo.value. */
var InspectorInfo.b: Any?
    get() = value
    set(value) {
        this.value = value
    }

/** InspectorInfo.properties. */
val InspectorInfo.c: ValueElementSequence
    get() = properties

/** ValueElementSequence.set(name, value). */
fun ValueElementSequence.b(name: String, value: Any?) = set(name, value)
