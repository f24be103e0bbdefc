package image

import app1001.common.domain.model.Image

/** The first image of [type] in this list, or null when the asset has none of that type. */
fun List<Image>.imageOfType(type: Image.Type): Image? = firstOrNull { it.type == type }
