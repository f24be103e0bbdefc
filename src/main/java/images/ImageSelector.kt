package images

import app1001.common.domain.model.Image
import image.imageOfType

/** Picks the image an asset card shows. */
object ImageSelector {
    /** The first image of [type] among [images], or null when there is none. */
    @JvmStatic
    fun select(images: List<Image>, type: Image.Type): Image? = images.imageOfType(type)
}
