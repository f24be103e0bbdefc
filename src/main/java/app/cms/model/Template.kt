// app.cms.model.Template: the CMS page template (the ordinal order is the one PageToDomainMapper maps to Page.Template).
package app.cms.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app1001.common.data.control.model.Page.Template")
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
    LANGUAGE_SELECTOR,
    TERMS_AND_COND,
    HELP,
    SUBSCRIPTION,
    EMPTY,
}
