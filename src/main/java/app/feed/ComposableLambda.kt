/*
 * Holds the arguments of one list-row composable and calls that composable again when invoked with
 * a Composer. Kind 0 draws HeaderSection from a title and subtitle, kind 1 draws a SettingsItem,
 * and any other kind calls show for a plan option.
 */
package app.feed

import androidx.compose.runtime.Composer
import w0.RuntimeInternals.updateChangedFlags
import app.content.show
import app.plans.PlanItem
import app.plans.PlanOption
import app.preferences.PreferenceOption
import app.settings.SettingsItem

// Restarts one of the composables below with the arguments captured on the first composition.
class ComposableLambda private constructor(
    val kind: Int,
    val item: Any,
    val checked: Boolean,
    val onClick: () -> Unit,
    val extra: Any,
    val changedFlags: Int
) : (Composer, Int) -> Unit {

    constructor(
        model: PlanItem,
        checked: Boolean,
        onClick: () -> Unit,
        onChange: (Any?) -> Unit,
        changedFlags: Int,
        kind: Int
    ) : this(kind, model, checked, onClick, onChange, changedFlags)

    /**
     * Always kind 0: the title goes into item and the subtitle into extra, and the kind 0 branch
     * casts both back to String.
     */
    constructor(
        checked: Boolean,
        title: String,
        subtitle: String,
        onClick: () -> Unit,
        changedFlags: Int
    ) : this(0, title, checked, onClick, subtitle, changedFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Each branch sets the lowest bit of the saved flags, which Compose reads as a forced
            // recomposition, before passing them on.
            0 -> HeaderSection(
                checked, item as String, extra as String, onClick, composer,
                updateChangedFlags(changedFlags or 1)
            )
            1 -> SettingsItem(
                item as PreferenceOption, checked, onClick, extra as (Any?) -> Unit, composer,
                updateChangedFlags(changedFlags or 1)
            )
            else -> show(
                item as PlanOption, checked, onClick, extra as (Any?) -> Unit, composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
