package model

import app1001.common.domain.model.cms.ApplicationStatus
import app1001.common.domain.model.cms.LocaleData
import app1001.common.domain.model.cms.SpecialPagesEntries
import settings.LayoutType
import tabs.NavigationItem

/**
 * Application configuration as HomeViewModel publishes it: the status gate (offline, maintenance,
 * geo-block, sideload, VPN) and the navigation built from the CMS configuration.
 */
data class AppConfigurationState(
    val startingPageId: String,
    val status: ApplicationStatus,
    val colorPalette: Map<String, Int>,
    val layoutType: LayoutType,
    // The tab opened first; null only when no navigation item has a route.
    val startingItem: NavigationItem?,
    val navigationItems: List<NavigationItem>,
    val subNavigationItems: List<NavigationItem>,
    val availableLocales: List<LocaleData>,
    val searchEnabled: Boolean,
    val recommendationsEnabled: Boolean,
    val minRequiredVersion: String,
    val storeUrl: String,
    val sideLoadDialogDismissible: Boolean,
    val specialPagesEntries: SpecialPagesEntries,
    val blockVpnConnections: Boolean,
    val vpnErrorBarDisableAfter: Long,
    val hasActiveSubscription: Boolean,
    val minRequiredVersionTv: String,
    val storeUrlTv: String
)
