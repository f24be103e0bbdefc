// a0: androidx.compose.foundation.interaction under its obfuscated names (d_2 FocusInteraction.Focus, e_2 Unfocus,
// h_2 HoverInteraction.Enter, i_2 Exit, j_2 Interaction, k_2 InteractionSource, l_2 MutableInteractionSource,
// m_2 PressInteraction.Cancel, n_2 Press, o_2 Release). The members `a` (the start interaction of an end interaction)
// and `a_2` (interactions) are extension properties; callers import a0.a / a0.a_2.
package a0

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.Flow

typealias d_2 = FocusInteraction.Focus
typealias e_2 = FocusInteraction.Unfocus
typealias h_2 = HoverInteraction.Enter
typealias i_2 = HoverInteraction.Exit
typealias j_2 = Interaction
typealias k_2 = InteractionSource
typealias l_2 = MutableInteractionSource
typealias m_2 = PressInteraction.Cancel
typealias n_2 = PressInteraction.Press
typealias o_2 = PressInteraction.Release

/** MutableInteractionSource(). */
fun l_2(): MutableInteractionSource = MutableInteractionSource()

/** InteractionSource.interactions. */
val InteractionSource.a_2: Flow<Interaction>
    get() = interactions

/** FocusInteraction.Unfocus.focus. */
val FocusInteraction.Unfocus.a: FocusInteraction.Focus
    get() = focus

/** HoverInteraction.Exit.enter. */
val HoverInteraction.Exit.a: HoverInteraction.Enter
    get() = enter

/** PressInteraction.Release.press. */
val PressInteraction.Release.a: PressInteraction.Press
    get() = press

/** PressInteraction.Cancel.press. */
val PressInteraction.Cancel.a: PressInteraction.Press
    get() = press
