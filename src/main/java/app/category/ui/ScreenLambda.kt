/*
 * One composable function type serves three screens, selected by kind: 0 is a paged category
 * section, 1 is a scrolling details page, and any other value is an upgrade card. The showBanner
 * and onClick values are shared by all kinds. Every other field is nullable, and each kind reads
 * only its own fields with !!, so a field that kind needs but was not given throws
 * NullPointerException when the screen composes.
 */
package app.category.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.details.DetailsActions
import app.details.DetailsState
import app.ui.CommonUtils
import app1001.common.domain.model.subscription.PackageType
import app.category.CategoryDataState
import app.category.CategoryEvent

private class ScreenLambda(
    private val kind: Int,
    private val showBanner: Boolean,
    private val onClick: () -> Unit,
    private val state: State<CategoryDataState>? = null,
    private val processEvent: ((CategoryEvent) -> Unit)? = null,
    private val onEvent: ((CategoryEvent) -> Unit)? = null,
    private val packageType: PackageType? = null,
    private val scrollState: ScrollState? = null,
    private val details: DetailsState? = null,
    private val actions: DetailsActions? = null,
    private val onDetailsEvent: ((Any) -> Unit)? = null,
    private val text: String? = null,
    private val onSecondaryClick: (() -> Unit)? = null,
    private val onTertiaryClick: (() -> Unit)? = null,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                val state = state!!
                val processEvent = processEvent!!
                // The callback is remembered with state and processEvent as keys, so it survives
                // recomposition and is rebuilt only when either one changes. It reads state.value
                // when called, not when built, so with 40 items loaded it sends LoadNextPage(40).
                val onLoadMore = remember(state, processEvent) {
                    { processEvent(CategoryEvent.LoadNextPage(state.value.items.size)) }
                }
                // Reading state.value here makes this branch recompose whenever the State changes.
                // The fourth argument is fixed at false, and onEvent and packageType must both be
                // set.
                CategorySection(
                    state.value.title,
                    { CategoryHeader(showBanner) },
                    state.value,
                    false,
                    onLoadMore,
                    onClick,
                    onEvent!!,
                    packageType!!,
                )
            }

            1 -> {
                // The column scrolls with the ScrollState it was given and is padded for the
                // system bars on the top and bottom only.
                Column(
                    modifier = Modifier.fillMaxSize()
                        .verticalScroll(scrollState!!)
                        .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Vertical)),
                ) {
                    // The details!! and onDetailsEvent!! checks run inside the slot lambdas, so a
                    // missing value throws only when that slot composes. The header also needs
                    // actions.
                    ContentHolder(
                        header = { DetailsHeader(details!!, actions!!, onClick, showBanner) },
                        divider = { DetailsDivider() },
                        body = { DetailsBody(details!!, onDetailsEvent!!, showBanner) },
                        footer = { DetailsFooterSpacer() },
                    )
                }
            }

            else -> {
                // This branch needs packageType, text, onSecondaryClick and onTertiaryClick, and
                // it reuses onClick as the card's primary action.
                GoDuckLogo(
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                    shape = RoundedCornerShape(24.dp),
                    color = CommonUtils.currentThemeColors().surface(),
                    content = {
                        UpgradeCardContent(
                            showBanner,
                            packageType!!,
                            text!!,
                            onClick,
                            onSecondaryClick!!,
                            onTertiaryClick!!,
                        )
                    },
                )
            }
        }
    }
}
