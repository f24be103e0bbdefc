/*
 * A season picker built from a read-only text field and an exposed dropdown menu, with one class
 * rendering both layers. Which constructor is called fixes the mode. Mode 1 draws the field, using
 * ComposeSlotLambda type 0 as its arrow, plus the menu. Inside the menu, mode 1 builds a mode-0
 * instance that lists one item per season. Both layers share the same expanded MutableState, which
 * a selection or a dismiss sets to false. Each change to that state also relaunches an effect that
 * hands its coroutine scope to AnalyticsEffect.
 */
package app.contentdetail.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppTheme
import app1001.common.domain.model.Season
import tv.app1001.android.R

internal class SeasonDropdownLambda {

    /**
     * 1 draws the field and menu, and 0 draws only the item list. Only the constructors set it.
     */
    private val mode: Int
    private val currentSeason: Season
    private val isExpandedState: MutableState<Boolean>
    private val seasonList: List<Season>
    private val onSeasonSelected: (Season) -> Unit

    /**
     * The two constructors differ only in parameter order. Passing the arguments in this order
     * gives mode 1, and the other order gives mode 0.
     */
    constructor(
        currentSeason: Season,
        isExpandedState: MutableState<Boolean>,
        seasonList: List<Season>,
        onSeasonSelected: (Season) -> Unit
    ) {
        mode = 1
        this.currentSeason = currentSeason
        this.isExpandedState = isExpandedState
        this.seasonList = seasonList
        this.onSeasonSelected = onSeasonSelected
    }

    constructor(
        seasonList: List<Season>,
        currentSeason: Season,
        onSeasonSelected: (Season) -> Unit,
        isExpandedState: MutableState<Boolean>
    ) {
        mode = 0
        this.seasonList = seasonList
        this.currentSeason = currentSeason
        this.onSeasonSelected = onSeasonSelected
        this.isExpandedState = isExpandedState
    }

    // In mode 0 the scope is the menu's ColumnScope, otherwise the ExposedDropdownMenuBoxScope.
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(scope: Any) {
        // In mode 0 the scope argument is ignored.
        if (mode == 0) {
            for (season in seasonList) {
                // The current season is found by id, so a different Season object with the same id
                // is still highlighted.
                val selectedBackground = if (season.id == currentSeason.id) {
                    Modifier.background(AppTheme.colors.surface)
                } else {
                    Modifier
                }
                // The callback receives the season before the menu is closed.
                DropdownMenuItem(
                    onClick = {
                        onSeasonSelected(season)
                        isExpandedState.value = false
                    },
                    modifier = Modifier.fillMaxWidth().then(selectedBackground)
                ) {
                    // The label comes from the seasonWithNumber format resource, filled with the
                    // season number.
                    Text(text = stringResource(R.string.seasonWithNumber, season.seasonNumber))
                }
            }
        } else {
            // Mode 1 must be invoked with an ExposedDropdownMenuBoxScope, otherwise this cast
            // throws ClassCastException.
            val boxScope = scope as ExposedDropdownMenuBoxScope
            // readOnly with a no-op onValueChange means the field only shows the current season
            // and never accepts typed text.
            TextField(
                value = stringResource(R.string.seasonWithNumber, currentSeason.seasonNumber),
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().padding(4.dp),
                readOnly = true,
                textStyle = AppTheme.typography.regular.body1,
                label = null,
                trailingIcon = { ComposeSlotLambda(isExpandedState, 0)() },
                colors = ExposedDropdownMenuDefaults.textFieldColors(
                    textColor = AppTheme.colors.text,
                    trailingIconColor = AppTheme.colors.text,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    backgroundColor = Color.Transparent
                )
            )
            // The menu's visibility reads the shared state, and dismissing it by tapping outside
            // writes false to the same state.
            boxScope.ExposedDropdownMenu(
                expanded = isExpandedState.value,
                onDismissRequest = { isExpandedState.value = false },
                modifier = Modifier.fillMaxWidth()
                    .background(AppTheme.colors.surface, RoundedCornerShape(16.dp))
            ) {
                // this is the menu's content scope. The argument order picks the mode-0
                // constructor, so this call lists the items rather than nesting another field.
                SeasonDropdownLambda(seasonList, currentSeason, onSeasonSelected, isExpandedState)(this)
            }
            // Keyed on the expanded value, the effect is cancelled and relaunched each time the
            // menu opens or closes.
            LaunchedEffect(isExpandedState.value) {
                AnalyticsEffect(isExpandedState).invoke(this)
            }
        }
    }
}
