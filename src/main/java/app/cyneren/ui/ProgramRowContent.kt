/*
 * Builds one clickable program card for a lazy list by formatting the start and end times as a
 * range and picking a clean backdrop image and the channel logo, then handing these to
 * GuideComponents.ProgramCard. A click passes the program itself to the callback.
 */
package app.cyneren.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Image
import app1001.common.domain.model.Program
import guide.GuideComponents
import images.findImage
import time.TimeFormats

class ProgramRowContent(private val channel: Channel?, private val onClick: (Any?) -> Unit) {

    @Composable
    fun LazyItem(scope: LazyItemScope, program: Program, padding: PaddingValues) {

        val modifier = Modifier.padding(padding).clickable {
            onClick(program)
        }

        val timeRange = TimeFormats.timeFormat.run {
            "${format(program.startTime)} - ${format(program.endTime)}"
        }

        val image = findImage(program.images, Image.Type.BackdropClean)

        val title = program.title
        val description = ""
        // With no channel, or no channel images, an empty Image is passed instead.
        val logo = channel?.images?.let { findImage(it, Image.Type.Logo) } ?: Image()
        // Progress outside 0 to 1 becomes 0, so a value of 1.2 or -0.1 shows as no progress.
        val progress = program.liveProgress.takeIf { it in 0f..1f } ?: 0f

        GuideComponents.ProgramCard(
            modifier = modifier,
            timeRange = timeRange,
            image = image,
            title = title,
            description = description,
            logo = logo,
            watchedProgress = progress
        )
    }
}
