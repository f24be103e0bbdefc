/*
 * Implements many unrelated callback interfaces in one class; the kind field picks how the color
 * transfer, completion and selection adjustment methods behave, and the other overrides ignore it.
 * The Sentry configuration registers a kind 15 instance as the screenshot callback, so execute
 * decides per event whether a screenshot is taken. Completion callbacks turn on SDK features or
 * start reporting work, several of them guarded by CrashGuard. Selection adjustment turns a layout
 * into a Selection in one of three ways: directly, by boundary, or by moving one handle relative
 * to the previous selection.
 */
package app.selection

import ad.Monitor
import adjust.Adjustments
import colorspace.DoubleTransfer
import com.brightcove.player.ads.ExoAdPlayer
import com.brightcove.player.mediacontroller.TimedThumbnail
import com.brightcove.player.mediacontroller.TimedThumbnailFilter
import com.brightcove.player.render.TrackSelectionOverrideCreator
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.upstream.BandwidthMeter
import events.EventReporter
import id.CrashGuard
import indexing.IndexingManager
import io.sentry.Hint
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions
import reports.ErrorReports
import reports.ReportCallback
import reports.ReportHandler
import reports.ReportTask
import sdk.ReportingGate
import sdk.SdkSettings
import shared.FeatureCallback
import shared.FeatureCheck
import shared.FeatureChecks
import shared.FeatureLoader
import shared.ReportKind
import text.TextBehavior
import textutil.TextHelpers
import ui.SelectionAdjusting

class TelemetryCallbacks(
    val kind: Int,
) : SelectionAdjustment,
    DoubleTransfer,
    TextBehavior,
    Sentry.OptionsConfiguration<SentryAndroidOptions>,
    SentryAndroidOptions.BeforeCaptureCallback,
    ScopeCallback,
    BandwidthMeter.EventListener,
    TimedThumbnailFilter,
    TrackSelectionOverrideCreator,
    FeatureCallback {

    override fun create(
        tracks: TrackGroupArray,
        trackIndex: Int,
        selection: DefaultTrackSelector.Parameters,
    ): TrackSelectionOverride? {
        return TrackSelectionOverrideCreator.b(tracks, trackIndex, selection)
    }

    override fun run(scope: IScope) {
        scope.setUser(null)
    }

    override fun configure(options: SentryAndroidOptions) {
        options.setBeforeScreenshotCaptureCallback(TelemetryCallbacks(15))
    }

    override fun execute(event: SentryEvent, hint: Hint, debounce: Boolean): Boolean {
        // Crashed events always pass; fatal events pass only when debounce is false, and every
        // other level returns false.
        return event.isCrashed || (!debounce && event.level == SentryLevel.FATAL)
    }

    override fun transfer(d: Double): Double {
        // Only kinds 5 and 6 change the value; every other kind returns d unchanged.
        when (kind) {
            // linear to sRGB-encoded
            5 -> {
                val absolute = Math.abs(d)
                // Inputs below the threshold take the linear segment, e.g. 0.001 gives about
                // 0.01292. The sign is stripped first and restored afterwards, so negative values
                // mirror positive ones.
                val normalized = if (absolute < 0.0031308049535603718) {
                    absolute / 0.07739938080495357
                } else {
                    (Math.pow(absolute, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                }
                return Math.copySign(normalized, d)
            }
            // sRGB-encoded to linear
            6 -> {
                val absolute = Math.abs(d)
                // E.g. 0.5 takes the power branch and gives about 0.214, and -0.5 gives about
                // -0.214.
                val normalized = if (absolute >= 0.04045) {
                    Math.pow(0.9478672985781991 * absolute + 0.05213270142180095, 2.4)
                } else {
                    0.07739938080495357 * absolute
                }
                return Math.copySign(normalized, d)
            }
            else -> return d
        }
    }

    override fun onBandwidthSample(elapsedMs: Int, bytes: Long, bitrateEstimate: Long) {
        ExoAdPlayer.g(elapsedMs, bytes, bitrateEstimate)
    }

    override fun onCompleted(flag: Boolean) {
        when (kind) {
            21 -> {
                // Nothing happens when flag is false or while ReportingGate is off; otherwise
                // three checks are queued, one each for the CrashReport, ErrorReport and AnrReport
                // kinds.
                if (flag && ReportingGate.isEnabled()) {
                    FeatureChecks.check(FeatureCheck(ReportHandler(4), ReportKind.CrashReport))
                    FeatureChecks.check(FeatureCheck(ReportHandler(5), ReportKind.ErrorReport))
                    FeatureChecks.check(FeatureCheck(ReportHandler(6), ReportKind.AnrReport))
                }
            }
            22 -> {
                if (flag && !CrashGuard.isCrashing(ErrorReports::class.java)) {
                    // The callback is queued before load runs, so it is already pending by then;
                    // any Throwable from either step goes to CrashGuard under ErrorReports.
                    try {
                        FeatureLoader.pendingCallbacks.add(ReportCallback())
                        FeatureLoader.load()
                    } catch (e: Throwable) {
                        CrashGuard.handle(ErrorReports::class.java, e)
                    }
                }
            }
            23 -> if (flag) {
                // These three flags are only ever set to true here; a false completion leaves them
                // as they were.
                SdkSettings.primaryFeatureEnabled = true
            }
            24 -> if (flag) {
                SdkSettings.secondaryFeatureEnabled = true
            }
            25 -> if (flag) {
                SdkSettings.tertiaryFeatureEnabled = true
            }
            27 -> {
                if (flag && !CrashGuard.isCrashing(IndexingManager::class.java)) {
                    try {
                        // Exceptions from fetching the executor or submitting the task are
                        // dropped, and only Throwables that are not Exceptions reach CrashGuard.
                        try {
                            SdkSettings.executor().execute(ReportTask(4))
                        } catch (ignored: Exception) {
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(IndexingManager::class.java, e)
                    }
                }
            }
            28 -> {
                if (flag && !CrashGuard.isCrashing(Monitor::class.java)) {
                    try {
                        // A Throwable from either step goes to CrashGuard under Monitor, and the
                        // enabled flag stays set if start throws.
                        Monitor.enabled = true
                        Monitor.start()
                    } catch (e: Throwable) {
                        CrashGuard.handle(Monitor::class.java, e)
                    }
                }
            }
            else -> {
                // Kind 26 and all unlisted kinds land here. The task is built outside the inner
                // try, so a Throwable from its construction reaches CrashGuard, while Exceptions
                // from the executor are dropped.
                if (flag && !CrashGuard.isCrashing(EventReporter::class.java)) {
                    try {
                        val task = ReportTask(10)
                        try {
                            val executor = SdkSettings.executor()
                            executor.execute(task)
                        } catch (ignored: Exception) {
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(EventReporter::class.java, e)
                    }
                }
            }
        }
    }

    override fun filter(thumbnails: List<TimedThumbnail>?): List<TimedThumbnail>? {
        return TimedThumbnailFilter.a(thumbnails)
    }

    override fun adjust(result: SingleSelectionLayout): Selection {
        val info = result.currentInfo
        // previouslyCrossed changes only in the mid-text collapsed branch below.
        var previouslyCrossed = false
        return when (kind) {
            // Kind 0 keeps the raw offsets as they are, with no snapping to a boundary.
            0 -> Selection(
                info.anchorForOffset(info.rawStartOffset),
                info.anchorForOffset(info.rawEndOffset),
                result.crossStatus() == 1,
            )
            2 -> SelectionAdjusting.adjustToBoundary(result, BoundaryFunctions.word)
            3 -> SelectionAdjusting.adjustToBoundary(result, BoundaryFunctions.paragraph)
            else -> {
                // Kind 1 and every kind outside 0, 2 and 3 adjust relative to the previous
                // selection; when there is none, the initial adjustment is returned as is.
                var previous = result.previousSelection
                if (previous == null) {
                    previous = Adjustments.initial.adjust(result)
                } else {
                    val isForward = result.isStartHandle
                    var previousAnchor = previous.start
                    var endAnchor = previous.end
                    val startAnchor: SelectionAnchor
                    val updatedAnchor: SelectionAnchor
                    // Only the dragged handle moves: the start when isStartHandle is true, the end
                    // otherwise. The else branch reassigns previousAnchor to the old end, so the
                    // comparison below always checks the dragged handle's old anchor.
                    if (isForward) {
                        startAnchor = SelectionAdjusting.updateAnchor(result, info, previousAnchor)
                        updatedAnchor = startAnchor
                    } else {
                        updatedAnchor = SelectionAdjusting.updateAnchor(result, info, endAnchor)
                        startAnchor = previousAnchor
                        previousAnchor = endAnchor
                        endAnchor = updatedAnchor
                    }
                    // If the dragged anchor did not change, the previous selection is returned
                    // untouched.
                    if (updatedAnchor != previousAnchor) {
                        // Status 3 falls back to comparing offsets, e.g. a start at 8 and an end
                        // at 3 count as crossed.
                        val crossed = result.crossStatus() == 1 ||
                            (result.crossStatus() == 3 && startAnchor.offset > endAnchor.offset)
                        var selection = Selection(startAnchor, endAnchor, crossed)
                        // a collapsed selection, or one covering the whole text, is moved to a neighbouring break
                        val collapsed: Boolean
                        // Within one selectable, equal offsets mean collapsed; across selectables,
                        // it means the leading anchor sits at 0 and the other at this text's
                        // length.
                        if (startAnchor.selectableId == endAnchor.selectableId) {
                            collapsed = startAnchor.offset == endAnchor.offset
                        } else if ((if (crossed) startAnchor else endAnchor).offset == 0) {
                            val otherAnchor = if (crossed) endAnchor else startAnchor
                            collapsed = info.textLayout.input.text.text.length == otherAnchor.offset
                        } else {
                            collapsed = false
                        }
                        if (collapsed) {
                            val text = info.textLayout.input.text.text
                            // previous is never null on this path, and empty text leaves the
                            // selection collapsed as built.
                            if (previous != null && text.length != 0) {
                                val fullText = info.textLayout.input.text.text
                                val length = fullText.length
                                val rawOffset = info.rawStartOffset
                                // At raw offset 0 the dragged anchor moves to the following break
                                // and crossing is set to isForward, so a start handle ends up
                                // crossed and an end handle does not.
                                if (rawOffset == 0) {
                                    val breakOffset = TextHelpers.followingBreak(0, fullText)
                                    selection = if (isForward) {
                                        selection.copy(start = SelectionAdjusting.withOffset(startAnchor, info, breakOffset), handlesCrossed = true)
                                    } else {
                                        selection.copy(end = SelectionAdjusting.withOffset(endAnchor, info, breakOffset), handlesCrossed = false)
                                    }
                                } else if (rawOffset == length) {
                                    // At the end of the text this is mirrored: the anchor moves to
                                    // the preceding break and is crossed only for an end handle.
                                    val breakOffset = TextHelpers.precedingBreak(length, fullText)
                                    selection = if (isForward) {
                                        selection.copy(start = SelectionAdjusting.withOffset(startAnchor, info, breakOffset), handlesCrossed = false)
                                    } else {
                                        selection.copy(end = SelectionAdjusting.withOffset(endAnchor, info, breakOffset), handlesCrossed = true)
                                    }
                                } else {
                                    if (previous.handlesCrossed) {
                                        previouslyCrossed = true
                                    }
                                    // Mid-text, the previous crossing is kept and picks the
                                    // direction. A start handle on an uncrossed selection, or an
                                    // end handle on a crossed one, goes back to the preceding
                                    // break; the other cases go forward.
                                    val breakOffset = if (isForward xor previouslyCrossed) {
                                        TextHelpers.precedingBreak(rawOffset, fullText)
                                    } else {
                                        TextHelpers.followingBreak(rawOffset, fullText)
                                    }
                                    selection = if (isForward) {
                                        selection.copy(start = SelectionAdjusting.withOffset(startAnchor, info, breakOffset), handlesCrossed = previouslyCrossed)
                                    } else {
                                        selection.copy(end = SelectionAdjusting.withOffset(endAnchor, info, breakOffset), handlesCrossed = previouslyCrossed)
                                    }
                                }
                            }
                        }
                        previous = selection
                    }
                }
                previous
            }
        }
    }
}
