// app.coroutines.selects.ComposeHelpers: a second bag of the app's merged Compose statics (changed-flag update, click
// wrapping, the titled action row) as decompiled callers use them, with an explicit composer.
package app.coroutines.selects

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ComposeHelpers {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = ChangedFlagUtil.updateChangedFlags(flags)

    /** A click handler that runs [onClick] in [scope] (see ChangedFlagUtil.createOnClick). */
    @JvmStatic
    fun wrapClick(scope: CoroutineScope, onClick: Function0<*>): () -> Unit =
        ChangedFlagUtil.createOnClick(scope) { onClick() }

    /** An action handler that runs [onAction] in [scope], as [wrapClick] does for a click. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun wrapAction(scope: CoroutineScope, onAction: Function1<*, *>): (Any?) -> Unit =
        { action -> scope.launch { (onAction as (Any?) -> Any?)(action) } }

    /** A full-width clickable row: [title] over [subtitle]; a click runs [onClick]. */
    @JvmStatic
    fun TitledAction(title: String, subtitle: String, onClick: Function0<*>, composer: Composer?, changed: Int, defaults: Int) =
        ChangedFlagUtil.runIn(composer!!) {
            Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
}
