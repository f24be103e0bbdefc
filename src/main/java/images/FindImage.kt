// images.findImage: the name the guide screen (app/cyneren/ui) calls ImageSelector.select by.
package images

import app1001.common.domain.model.Image

/** The first image of [type] among [images], or null when there is none. */
fun findImage(images: List<Image>, type: Image.Type): Image? = ImageSelector.select(images, type)
