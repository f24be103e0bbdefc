// n1: androidx.compose.ui.focus (FocusManager, FocusRequester, FocusState) under obfuscated names.
package n1

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState

typealias g_2 = FocusManager
typealias m_2 = FocusRequester
typealias s_2 = FocusState
