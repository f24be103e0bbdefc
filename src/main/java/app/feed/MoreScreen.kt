/*
 * Builds the More tab: a title, an optional safe-mode toggle, navigation rows, a login or logout
 * row and a delete-account link, plus the dialogs and loading indicator that go with them.
 * MoreScreen reads auth and safe-mode state from the flows it is given and account state from
 * AccountViewModel, and each tap either calls a navigation lambda or sets a saveable dialog flag.
 * Confirming logout or deletion calls the view model. Results come back two ways: each
 * logoutEvents emission calls onLogoutSuccess directly, while uiState changes raise result dialogs
 * whose confirm button calls onLogoutSuccess. SettingsItem, SelectableItem and HeaderSection make
 * a row with a trailing selection dot, and MoreNavMenus shows a plain lazy list of menu titles.
 */
package app.feed

import account.AccountViewModel
import account.accountNoLongerValid
import account.deleteAccount
import account.hasDeleteAccountError
import account.logout
import account.logoutEvents
import account.subscriptionState
import account.uiState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.safeMode.SafeModeActivationState
import coil.compose.AsyncImage
import components.ConfirmationDialog
import components.toTestTag
import icons.rememberIconPainter
import kotlinx.coroutines.flow.StateFlow
import loading.LoadingIndicator
import app.feed.ClickAction
import navigation.ContentHolder
import palette.headerColor
import theme.appColors
import theme.appTypography
import tv.app1001.android.R
import ui.SystemBarsColor

/**
 * Draws a 24dp circular card filled with the given color, used as the selection dot.
 */
@Composable
fun HeaderSection(modifier: Modifier = Modifier, color: Color) {
    Card(modifier = modifier.size(24.dp), shape = CircleShape) {
        Box(modifier = Modifier.fillMaxSize().background(color))
    }
}

@Composable
fun SelectableItem(selected: Boolean, modifier: Modifier = Modifier, onSelect: () -> Unit) {
    // The card is always drawn and stays tappable, but it shows the dot only while selected. When
    // unselected it is an empty rounded card with 8dp padding on each side.
    Card(
        modifier = modifier.padding(horizontal = 8.dp, vertical = 8.dp).clickable { onSelect() },
        shape = RoundedCornerShape(16.dp)
    ) {
        if (selected) {
            HeaderSection(color = appColors().primary)
        }
    }
}

/**
 * The menu list comes in as a lambda and is read when the LazyColumn builds its items, so the
 * current list is used each time this recomposes. Tapping a title passes that ContentHolder back
 * unchanged.
 */
@Composable
fun MoreNavMenus(moreNavMenus: () -> List<ContentHolder>, onNavItemClick: (ContentHolder) -> Unit) {
    Column {
        Text(
            text = stringResource(R.string.more),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 42.dp, vertical = 16.dp),
            color = headerColor(appColors().primary),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            style = appTypography().title
        )
        LazyColumn(modifier = Modifier) {
            items(moreNavMenus()) { item ->
                Text(text = item.title, modifier = Modifier.clickable { onNavItemClick(item) })
            }
        }
    }
}

/**
 * Both the whole row and the trailing card call onSelect, so a tap anywhere on the row toggles the
 * same setting.
 */
@Composable
fun SettingsItem(selected: Boolean, icon: String, title: String, onSelect: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(52.dp).padding(horizontal = 8.dp).clickable { onSelect() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With an icon the title starts after 32 + 35 + 8 = 75dp. Without one it starts after
            // only the 32dp spacer, so the title sits further left rather than in the same column.
            if (icon.isNotEmpty()) {
                Spacer(modifier = Modifier.height(35.dp).width(32.dp))
                // Placeholder, error and fallback all use the same flat color, so a slow, failed
                // or null load leaves a solid 35dp square instead of an empty gap.
                AsyncImage(
                    model = icon,
                    contentDescription = null,
                    modifier = Modifier.size(35.dp),
                    placeholder = ColorPainter(appColors().iconPlaceholder),
                    error = ColorPainter(appColors().iconPlaceholder),
                    fallback = ColorPainter(appColors().iconPlaceholder)
                )
                Spacer(modifier = Modifier.width(8.dp))
            } else {
                Spacer(modifier = Modifier.height(35.dp).width(32.dp))
            }
            Text(text = title, color = appColors().text, fontSize = 18.sp)
        }
        Box(modifier = Modifier.wrapContentHeight(), contentAlignment = Alignment.Center) {
            SelectableItem(selected = selected, onSelect = onSelect)
        }
    }
}

@Composable
fun MoreScreen(
    viewModel: AccountViewModel = hiltViewModel(),
    safeModeActivationStateFlow: StateFlow<SafeModeActivationState>,
    moreNavMenus: List<ContentHolder>,
    onNavItemClick: (ContentHolder) -> Unit,
    authStateFlow: StateFlow<AuthState>,
    onLoginClick: () -> Unit,
    onLogoutSuccess: () -> Unit,
    onEnableSafeModeSwitch: () -> Unit
) {
    SystemBarsColor(statusBarColor = Color.Black, navigationBarColor = appColors().background)
    // View-model flows are collected with the lifecycle, so collection pauses while the screen is
    // not started. The two passed-in flows use plain collectAsState and keep collecting for as
    // long as this is composed.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val authState = authStateFlow.collectAsState()
    val safeModeState = safeModeActivationStateFlow.collectAsState()
    // Dialog flags use rememberSaveable, so an open dialog stays open after a configuration change
    // or saved-state restore.
    var showLogoutDialog by rememberSaveable { mutableStateOf(false) }
    var showDeleteProfileDialog by rememberSaveable { mutableStateOf(false) }
    var showAccountNotExists by rememberSaveable { mutableStateOf(false) }
    var showAccountNoLongerValid by rememberSaveable { mutableStateOf(false) }
    var showAccountDeleted by rememberSaveable { mutableStateOf(false) }
    var showDeleteAccountError by rememberSaveable { mutableStateOf(false) }
    val subscriptionState by viewModel.subscriptionState.collectAsStateWithLifecycle()
    // A single confirm handler serves both dialogs. The logout dialog passes false and the delete
    // dialog passes true.
    val onConfirmDialog: (Boolean) -> Unit = { deleteAccount ->
        if (deleteAccount) viewModel.deleteAccount() else viewModel.logout()
    }

    // Keyed on the flow itself, so collection starts once and keeps running until the flow
    // instance changes or the screen leaves composition. Each emission navigates away through
    // onLogoutSuccess; logout itself never sets a dialog flag.
    LaunchedEffect(viewModel.logoutEvents) {
        viewModel.logoutEvents.collect { onLogoutSuccess() }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Text(
                text = stringResource(R.string.more),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 42.dp, vertical = 16.dp),
                color = headerColor(appColors().primary),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                style = appTypography().title
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = getSafeModeSpacing())
                    .verticalScroll(rememberScrollState())
            ) {
                // The toggle needs both conditions. A logged-out user never sees it, even when
                // showSafeModeSwitch is true.
                if (safeModeState.value.showSafeModeSwitch && authState.value.isLoggedIn()) {
                    SettingsItem(
                        selected = safeModeState.value.activateSafeMode,
                        icon = "",
                        title = stringResource(R.string.familyModeFeatureName),
                        onSelect = onEnableSafeModeSwitch
                    )
                }

                // The list is rebuilt on every recomposition, in a fixed order: My Subscriptions
                // first, then Account Settings only when logged in, then the caller's menus. For
                // example, a logged-in user with three passed menus gets five rows, while a
                // logged-out user gets four.
                val defaultMoreNavMenus = mutableListOf<ContentHolder>()
                val subscriptionRoute =
                    if (subscriptionState.userSubscriptionType.isFree()) "manage_subscription" else "subscriptionPlanRoute"
                defaultMoreNavMenus.add(
                    ContentHolder(
                        stringResource(R.string.mySubscriptions),
                        "",
                        Page(title = stringResource(R.string.mySubscriptions)),
                        route = subscriptionRoute,
                        clickAction = ClickAction.MY_SUBSCRIPTION
                    )
                )
                if (authState.value.isLoggedIn()) {
                    defaultMoreNavMenus.add(
                        ContentHolder(
                            stringResource(R.string.accountSettings),
                            "",
                            Page(title = stringResource(R.string.accountSettings)),
                            route = "account_settings_route",
                            clickAction = ClickAction.ACCOUNT_SETTINGS
                        )
                    )
                }
                defaultMoreNavMenus.addAll(moreNavMenus)

                defaultMoreNavMenus.forEach { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onNavItemClick(item) }
                            .height(52.dp)
                            .testTag(item.clickAction?.toTestTag() ?: ""),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Items without a resolvable icon keep the same indent as items with one
                        rememberIconPainter(item.icon)?.let { painter ->
                            Image(
                                painter = painter,
                                contentDescription = item.title,
                                modifier = Modifier.height(35.dp).width(35.dp),
                                contentScale = ContentScale.Fit,
                                colorFilter = ColorFilter.tint(appColors().primary)
                            )
                        } ?: Spacer(modifier = Modifier.height(35.dp).width(35.dp))
                        // The 35dp icon slot plus this 7dp gap put every title 42dp from the
                        // start, the same as the header text and the login row.
                        Spacer(modifier = Modifier.width(7.dp))
                        Text(text = item.title, color = appColors().text, fontSize = 18.sp)
                    }
                }

                // One row serves both states. When logged in, a tap opens the logout confirmation;
                // when logged out, it calls onLoginClick directly. The test tag switches with it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            if (authState.value.isLoggedIn()) showLogoutDialog = true else onLoginClick()
                        }
                        .padding(start = 42.dp, top = 42.dp)
                        .testTag(
                            if (authState.value.isLoggedIn()) "more_screen_logout_button" else "more_screen_login_button"
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.login_icon),
                        contentDescription = "logout_icon",
                        modifier = Modifier.height(18.dp).width(18.dp),
                        tint = appColors().accent
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(if (authState.value.isLoggedIn()) R.string.logout else R.string.login),
                        color = appColors().accent,
                        fontSize = 18.sp
                    )
                }

                // The delete link exists only for logged-in users. It is centred on its own width
                // within the scrolling column.
                if (authState.value.isLoggedIn()) {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .align(Alignment.CenterHorizontally)
                            .clickable { showDeleteProfileDialog = true }
                            .padding(vertical = 16.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = stringResource(R.string.deleteAccount),
                            modifier = Modifier.padding(12.dp),
                            color = appColors().error,
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
    }

    // Confirming closes the dialog before calling logout. Leaving the screen then waits for a
    // logoutEvents emission rather than happening here.
    if (showLogoutDialog) {
        ConfirmationDialog(
            message = R.string.detailedLogoutQuestion,
            dismissText = R.string.cancel,
            confirmText = R.string.logout,
            onDismiss = { showLogoutDialog = false },
            onConfirm = {
                showLogoutDialog = false
                onConfirmDialog(false)
            }
        )
    }
    // No confirmText is passed here, so the confirm label comes from ConfirmationDialog's default.
    // Confirming starts account deletion, and its outcome arrives through uiState.
    if (showDeleteProfileDialog) {
        ConfirmationDialog(
            message = R.string.deleteProfileDescription,
            dismissText = R.string.cancel,
            onDismiss = { showDeleteProfileDialog = false },
            onConfirm = {
                showDeleteProfileDialog = false
                onConfirmDialog(true)
            }
        )
    }
    // Every single-button dialog has an empty onDismiss, so its flag is cleared only through the
    // confirm button.
    if (showAccountNotExists) {
        ConfirmationDialog(
            message = R.string.accountNotExistsErrorDescription,
            singleButton = true,
            onDismiss = {},
            onConfirm = { showAccountNotExists = false }
        )
    }
    // Clearing the flag before calling onLogoutSuccess keeps the dialog from showing again if this
    // screen recomposes before it leaves.
    if (showAccountNoLongerValid) {
        ConfirmationDialog(
            message = R.string.accountNoLongerValid,
            singleButton = true,
            onDismiss = {},
            onConfirm = {
                showAccountNoLongerValid = false
                onLogoutSuccess()
            }
        )
    }
    if (showAccountDeleted) {
        ConfirmationDialog(
            message = R.string.accountSuccessfullyDeleted,
            singleButton = true,
            onDismiss = {},
            onConfirm = {
                showAccountDeleted = false
                onLogoutSuccess()
            }
        )
    }
    // A failed deletion also leaves through onLogoutSuccess, the same way a successful one does.
    if (showDeleteAccountError) {
        ConfirmationDialog(
            message = R.string.errorDeletingAccount,
            singleButton = true,
            onDismiss = {},
            onConfirm = {
                showDeleteAccountError = false
                onLogoutSuccess()
            }
        )
    }
    // The indicator is emitted after the screen content, and only while uiState reports isLoading.
    if (uiState.value.isLoading) {
        LoadingIndicator()
    }

    // Keyed on the whole uiState value, so this reruns only when the state changes. Each check
    // only ever sets a flag to true; the flags are cleared only by the dialogs' confirm handlers.
    // More than one flag can be set from one state, which would show more than one dialog at once.
    LaunchedEffect(uiState.value) {
        if (uiState.value.accountNoLongerValid) showAccountNoLongerValid = true
        if (uiState.value.hasDeleteAccountError) showDeleteAccountError = true
        if (uiState.value.accountDeleted) showAccountDeleted = true
    }
}

/**
 * Both branches of the width check return 0.dp, so the result is 0.dp for every screen width.
 */
@Composable
fun getSafeModeSpacing(): Dp {
    return if (LocalConfiguration.current.screenWidthDp >= 0) 0.dp else 0.dp
}
