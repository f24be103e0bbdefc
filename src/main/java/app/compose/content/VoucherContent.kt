// The voucher screen's body for a state and the plans (named by app/cyneren/ui/SharedComposables.kt).
package app.compose.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.details.cmsText
import app.voucher.ui.ScreenState
import app1001.common.domain.model.cms.Option
import theme.appColors
import tv.app1001.android.R

/** The plans to pick from ([onOptionSelected]), the error code of a refused voucher, "Redeem" ([onRedeem]) and close. */
@Composable
fun VoucherContent(
    state: ScreenState,
    options: List<Option>,
    onOptionSelected: (Option?) -> Unit,
    onRedeem: () -> Unit,
    onClose: () -> Unit,
) {
    // Children stack top to bottom 8 dp apart: the options, then the spinner, the error text,
    // Redeem and close.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each option is its own clickable line; a tap hands that option to onOptionSelected, so
        // the callback never gets null from here although it accepts Option?.
        options.forEach { option ->
            val title = option.optionTitle.orEmpty()
            // The selected plan is matched by equality, so with an option titled Gold selected its
            // line reads "• Gold"; a null title shows as an empty line.
            Text(if (option == state.selectedPlan) "• $title" else title, Modifier.clickable { onOptionSelected(option) }, color = appColors().text)
        }
        // The spinner shows beside the options, not instead of them, and the same flag disables
        // Redeem below, so no second redeem starts while one is loading.
        if (state.isLoading) CircularProgressIndicator(color = appColors().primary)
        // The error code is turned into text through cmsText; a null code goes in as an empty
        // string.
        if (state.isError) Text(cmsText(state.errorCode.orEmpty()), color = appColors().text)
        Button(onClick = onRedeem, enabled = !state.isLoading) { Text(stringResource(R.string.redeem)) }
        // Close stays enabled while loading, so the screen can always be left.
        TextButton(onClick = onClose) { Text(stringResource(R.string.close), color = appColors().text) }
    }
}
