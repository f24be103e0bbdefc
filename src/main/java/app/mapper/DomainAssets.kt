// app.mapper.DomainAssets: the domain assets PageToDomainMapper builds from CMS items, through their Kotlin
// default arguments (which Java code cannot call).
package app.mapper

import app1001.common.domain.model.Category
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Image
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show

/**
 * A CMS item carries only its id, title and one image; every other field keeps its default. The
 * items are family safe, with an empty consent code, and no live channel.
 */
object DomainAssets {
    @JvmStatic
    fun movie(id: String, title: String, images: List<Image>): Movie =
        Movie(id = id, title = title, images = images, isFamilySafe = true, requiredConsentCode = "", isRoyaLiveChannel = false, externalChannelId = "")

    @JvmStatic
    fun episode(id: String, title: String, images: List<Image>): Episode =
        Episode(id = id, title = title, images = images, isFamilySafe = true, requiredConsentCode = "", isRoyaLiveChannel = false, externalChannelId = "")

    @JvmStatic
    fun show(id: String, title: String, images: List<Image>): Show =
        Show(id = id, title = title, images = images, isFamilySafe = true, requiredConsentCode = "", isRoyaLiveChannel = false, externalChannelId = "")

    @JvmStatic
    fun season(id: String, title: String, images: List<Image>): Season =
        Season(id = id, title = title, images = images, isFamilySafe = true, requiredConsentCode = "")

    @JvmStatic
    fun category(id: String, title: String, images: List<Image>, type: Category.Type): Category =
        Category(id = id, title = title, images = images, isFamilySafe = true, requiredConsentCode = "", type = type)
}
