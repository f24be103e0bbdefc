/*
 * One callback class that does several jobs, selected by the mode fixed at construction. Its three
 * untyped constructor fields are cast to a different type in each mode, so a wrong combination
 * throws ClassCastException only when the callback is invoked. Mode 0 filters the options as
 * search text changes. Mode 2 fills a lazy list. Modes 1 and 3 treat the value as an index and
 * pass it to onSelected, which branches on the mode again: player selection for mode 1, and
 * annotated-link lookup for any other mode. Any mode above 3 hides a bottom sheet and forwards a
 * visibility flag.
 */
package app.auth.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import app.list.EntryRow
import app.list.entryKey
import app.model.LabeledOption
import app.playback.PlayerState
import app.player.SelectionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.feature.player.brightcove.PlayerActivity

internal class SearchInputCallback(
	private val source: Any,
	private val mode: Int,
	private val target: Any,
	private val state: Any
) : Function1<Any?, Unit> {

	@OptIn(ExperimentalMaterial3Api::class)
	override fun invoke(value: Any?) {
		when (mode) {
			0 -> {
				val query = value as String
				@Suppress("UNCHECKED_CAST")
				(target as MutableState<String>).value = query
				@Suppress("UNCHECKED_CAST")
				(state as MutableState<List<LabeledOption>>).value = (source as List<LabeledOption>).filter {
					// alef with hamza above is matched as a plain alef
					it.label.replace("\u0623", "\u0627").contains(query.replace("\u0623", "\u0627"), ignoreCase = true)
				}
			}
			1 -> onSelected((value as Number).toInt())
			2 -> {
				val scope = value as LazyListScope
				@Suppress("UNCHECKED_CAST")
				val entries = source as List<Any?>
				@Suppress("UNCHECKED_CAST")
				val itemContent = target as @Composable (Any?) -> Unit
				val contentPadding = state as PaddingValues
				// Rows are keyed by entryKey, and each entry is drawn by EntryRow with the item
				// content and padding.
				scope.items(entries, key = entryKey) { entry ->
					EntryRow(entry, itemContent, contentPadding)
				}
			}
			3 -> {
				val index = (value as Number).toInt()
				onSelected(index)
			}
			else -> {
				// The sheet is hidden in a coroutine launched in the source scope, so the
				// visibility callback runs before the hide animation finishes.
				val visible = value as Boolean
				(source as CoroutineScope).launch { (state as SheetState).hide() }
				@Suppress("UNCHECKED_CAST")
				(target as Function1<Boolean, Unit>).invoke(visible)
			}
		}
	}

	private fun onSelected(index: Int) {
		when (mode) {
			1 -> {
				@Suppress("UNCHECKED_CAST")
				(source as (SelectionEvent) -> Unit).invoke(SelectionEvent(index = index))
				val activity = target as PlayerActivity
				@Suppress("UNCHECKED_CAST")
				activity.applySelection(index, (state as State<PlayerState>).value)
				// The controls timer is restarted only after the selection has been applied.
				activity.controlsTimer.start()
			}
			else -> {
				// the annotation under the clicked character decides which link was hit
				val selected = (source as AnnotatedString).getStringAnnotations(index, index).firstOrNull()
				// A missing annotation, or any other tag, does nothing. The privacy tag calls
				// target and the terms tag calls state.
				when (selected?.item) {
					"PRIVACY_POLICY" -> (target as Function0<Unit>).invoke()
					"TERMS_OF_SERVICE" -> (state as Function0<Unit>).invoke()
				}
			}
		}
	}
}
