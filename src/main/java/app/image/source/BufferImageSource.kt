// app.image.source.BufferImageSource: coil's ImageSource(source, cacheDirectory, metadata) factory (coil.decode.ImageSources)
// for an image held in a BufferedSource, under a renamed name.
package app.image.source

import coil.decode.ImageSource
import java.io.File
import okio.BufferedSource

fun BufferImageSource(source: BufferedSource, cacheDirectory: File, metadata: ImageSource.Metadata?): ImageSource =
    ImageSource(source, cacheDirectory, metadata)
