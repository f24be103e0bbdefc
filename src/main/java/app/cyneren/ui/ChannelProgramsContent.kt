/*
 * Composable passthrough that renders a channel's programs through
 * GuideComponents.ChannelProgramList, forwarding every argument unchanged, including spacing and
 * the click callback.
 */
package app.cyneren.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program
import guide.GuideComponents
import lists.ContentPadding

@Composable
fun ChannelProgramsContent(
    channel: Channel,
    programs: List<Program>,
    modifier: Modifier,
    padding: ContentPadding,
    spacing: Float,
    onClick: (Any?) -> Unit
) = GuideComponents.ChannelProgramList(channel, programs, modifier, padding, spacing, onClick)
