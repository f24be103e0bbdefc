// app.player.MediaMetadataFactory: the Cast metadata (title, description, images) of a media item, for the receiver
// and the cast notification.
package app.player

import android.net.Uri
import app.text.resources.StringTemplates
import app1001.common.domain.model.Media
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage

object MediaMetadataFactory {
    fun create(media: Media, strings: StringTemplates): MediaMetadata {
        val asset = media.asset
        return MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            putString(MediaMetadata.KEY_TITLE, asset.getDisplayTitle())
            putString(MediaMetadata.KEY_SUBTITLE, asset.description)
            asset.images.map { it.url }.filter { it.isNotEmpty() }.forEach { addImage(WebImage(Uri.parse(it))) }
        }
    }
}
