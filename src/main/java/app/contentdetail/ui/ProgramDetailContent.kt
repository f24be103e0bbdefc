/*
 * Keeps every argument of one ProgramDetailKt.ProgramDetailContent call so it can be run again
 * later with a new Composer; invoke replays the call with the stored values.
 */
package app.contentdetail.ui

import ai.a
import ai.b0_2
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program
import app1001.common.domain.model.subscription.PackageType
import el.f0_2
import app.flow.internal.r1_2
import kotlin.jvm.internal.Lambda
import ni.Function2
import ni.Function3
import ni.k_2
import w0.Composer

/** Restarts [ProgramDetailKt.ProgramDetailContent] with the captured arguments. */
class ProgramDetailContentRestart(
    private val itemStates: Map<*, *>,
    private val channel: Channel?,
    private val program: Program?,
    private val isLive: Boolean,
    private val isSubscribed: Boolean,
    private val isPlaying: Boolean,
    private val containers: List<*>,
    private val relatedItems: List<*>,
    private val onAction: (Any?) -> Any?,
    private val onEvent: (Any?) -> Any?,
    private val onPlay: () -> Any?,
    private val onBack: () -> Any?,
    private val packageType: PackageType,
    private val content: (Any?, Any?, Any?) -> Any?,
    private val sheetState: r1_2<*>,
    private val changedFlags: Int,
    private val changedFlags1: Int,
) : Lambda<b0_2>(2), Function2<Composer, Int, b0_2> {

    override fun invoke(composer: Composer, force: Int): b0_2 {
        // The first changed-flags word gets its lowest bit set before f0_2.c1, so stored flags of
        // 6 become 7, while the second word goes through unchanged.
        ProgramDetailKt.ProgramDetailContent(
            itemStates, channel, program, isLive, isSubscribed, isPlaying, containers, relatedItems, onAction, onEvent,
            onPlay, onBack, packageType, content, sheetState, composer, f0_2.c1(changedFlags or 1), f0_2.c1(changedFlags1),
        )
        return b0_2.a
    }
}
