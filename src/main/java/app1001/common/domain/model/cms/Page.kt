/*
 * Holds a serializable content page model in which every field has a default, so `Page()` builds
 * an empty page. `Template.get` turns a template key string into one enum value and falls back to
 * `EMPTY` for any key it does not know.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class Page(
    val id: String = "",
    val title: String = "",
    val template: Template = Template.EMPTY,
    val contentText: String = "",
    val navigationMenus: List<TopNavigationMenu> = listOf(),
    val containerList: List<Container> = listOf(),
    val colorsMap: Map<String, Int> = mapOf(),
    val entitledPage: EntitledPage? = null
) {
    companion object {
        /**
         * Shared instance built from all the defaults, with template `EMPTY` and a null
         * `entitledPage`, which callers can compare by data-class equality.
         */
        val EMPTY = Page()
    }

    /**
     * `EMPTY` is both a page's default template and the result `get` gives for an unknown key.
     */
    enum class Template {
        MODULAR,
        FILTER,
        MY_CONTENT,
        EPG,
        SEARCH,
        SHOW_DETAIL,
        MOVIE_DETAIL,
        PROGRAM_DETAIL,
        PROFILE,
        CATEGORY,
        VIEW_ALL,
        SIGN_IN,
        DOWNLOADS,
        MORE,
        MORE_SETTINGS,
        PLAYER,
        LANGUAGE_SELECTOR,
        TERMS_AND_COND,
        HELP,
        SUBSCRIPTION,
        EMPTY;

        companion object {
            /**
             * Matches the whole string exactly and with case, so "Elevate-EPG" gives `EMPTY`;
             * "elevate-more-section" gives `MORE_SETTINGS`, and "subscription" maps without the
             * prefix the other keys share.
             */
            fun get(template: String): Template = when (template) {
                "elevate-modular-ui" -> Template.MODULAR
                "elevate-filter" -> Template.FILTER
                "elevate-my-content" -> Template.MY_CONTENT
                "elevate-epg" -> Template.EPG
                "elevate-search" -> Template.SEARCH
                "elevate-show-detail" -> Template.SHOW_DETAIL
                "elevate-movie-detail" -> Template.MOVIE_DETAIL
                "elevate-program-detail" -> Template.PROGRAM_DETAIL
                "elevate-profile" -> Template.PROFILE
                "elevate-category" -> Template.CATEGORY
                "elevate-view-all" -> Template.VIEW_ALL
                "elevate-sign-in" -> Template.SIGN_IN
                "elevate-downloads" -> Template.DOWNLOADS
                "elevate-more" -> Template.MORE
                "elevate-more-section" -> Template.MORE_SETTINGS
                "elevate-player" -> Template.PLAYER
                "elevate-language-selector" -> Template.LANGUAGE_SELECTOR
                "elevate-terms" -> Template.TERMS_AND_COND
                "elevate-help" -> Template.HELP
                "subscription" -> Template.SUBSCRIPTION

                else -> Template.EMPTY
            }
        }
    }
}
