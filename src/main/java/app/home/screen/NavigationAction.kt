/*
 * Turns a home-screen selection into a navigation call through the shared AppNavigator. The
 * variant given at construction decides how the single untyped argument is read: as a Container,
 * which opens a see-all section built by SectionFactory, or as an Asset, which opens its detail
 * page.
 */
package app.home.screen

import app.auth.otp.AppNavigator
import app.category.RowType
import app.category.SectionType
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import section.SectionFactory
import tv.app1001.android.R

class NavigationAction(
    private val navigator: AppNavigator,
    private val variant: Int,
) : Function1<Any, Unit> {
    override operator fun invoke(p1: Any) {
        // Only variant 1 reads a Container; every other value casts to Asset, so a mismatched
        // argument throws ClassCastException here.
        if (variant == 1) navigateToSeeAll(p1 as Container) else navigateToDetailsCallback(p1 as Asset)
    }

    private fun navigateToDetailsCallback(asset: Asset) {
        navigator.navigateToAsset(asset)
    }

    private fun navigateToSeeAll(container: Container) {
        // Item types not matched below become CATEGORY sections whose row type follows the item
        // type. For example, Portrait maps to PORTRAIT, and any type without its own case falls
        // back to WIDE.
        when (container.template.itemType) {
            Container.ItemType.ContinueWatching -> navigator.navigateTo(
                SectionFactory.create(
                    title = container.title, query = "Continue Watching", sectionType = SectionType.CONTINUE_WATCHING,
                    rowType = RowType.CONTINUE_WATCHING, isLive = container.isLiveContent
                ), true
            )

            // Both recommendation types share one branch, which takes its title from the
            // moreLikeThis string resource instead of container.title.
            Container.ItemType.MovieRecommendations, Container.ItemType.ShowRecommendations -> navigator.navigateTo(
                SectionFactory.create(
                    title = navigator.resources.getString(R.string.moreLikeThis), query = container.query,
                    sectionType = SectionType.RECOMMENDATIONS,
                    rowType = RowType.RECOMMENDATIONS, isLive = container.isLiveContent
                ), true
            )

            else -> navigator.navigateTo(
                SectionFactory.create(
                    title = container.title, query = container.query, sectionType = SectionType.CATEGORY,
                    rowType = when (container.template.itemType) {
                        is Container.ItemType.Portrait -> RowType.PORTRAIT
                        is Container.ItemType.Wide -> RowType.WIDE
                        is Container.ItemType.Category -> RowType.CATEGORY
                        else -> RowType.WIDE
                    }, isLive = container.isLiveContent
                ), true
            )
        }
    }
}
