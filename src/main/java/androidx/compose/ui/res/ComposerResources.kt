// androidx.compose.ui.res: stringResource / painterResource with an explicit composer, for decompiled Kotlin callers
// (the Compose plugin takes no composer argument from Kotlin); they hand on to the library through ResourceCalls.
package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** stringResource(id) in its compiled form. */
fun stringResource(id: Int, composer: Composer, changed: Int): String = ResourceCalls.stringResource(id, composer, changed)

/** stringResource(id, *formatArgs) in its compiled form. */
fun stringResource(id: Int, formatArgs: Array<Any>, composer: Composer): String = ResourceCalls.stringResource(id, formatArgs, composer)

/** painterResource(id) in its compiled form. */
fun painterResource(id: Int, composer: Composer, changed: Int): Painter = ResourceCalls.painterResource(id, composer, changed)
