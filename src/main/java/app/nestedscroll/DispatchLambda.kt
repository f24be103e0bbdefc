/*
 * Runs one of many unrelated actions, picked by the integer kind and applied to the payload cast
 * to the type that branch expects. invoke handles most kinds itself. It hands kinds 1 to 8 and 19
 * to perform, kinds 12 and 23 to evaluate, and kinds 21 and 22 to decode, and each of those
 * switches on kind again. The catch-all branches make these pairings matter: perform's else branch
 * serves kind 19, evaluate's serves kind 23, and decode's serves kind 22. A payload of the wrong
 * type for its kind fails with a ClassCastException at the first cast.
 */
package app.nestedscroll

import alignment.AlignmentActions
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.support.v4.media.session.RefHolder
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.appcompat.widget.RenderSettings
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.SharedSQLiteStatement
import app1001.common.domain.model.MediaAsset
import buffer.Buffering
import com.amplitude.android.sessionreplay.config.ConfigManager
import common.ScopedTask
import common.Sizes
import common.TaskRef
import coroutines.ScopeSupport
import css.CssRules
import datastore.FileDataStore
import decode.BitmapDecoder
import decode.CatchingSource
import decode.DecodeOutcome
import decode.DecodePaints
import decode.ExifInfo
import decode.ExifStream
import decode.ExifSupport
import decode.ResourceInfo
import decode.VectorDecoder
import enums.EnumOrdinals
import exif.ExifReader
import geometry.PackedSize
import imageloader.LoaderImpl
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File
import java.util.Stack
import layoutnode.Coordinator
import layoutnode.LayoutDelegate
import layoutnode.MeasureDelegate
import layoutnode.ParentUsage
import media.AssetTask
import modifierlocal.LocalKey
import modifierlocal.ModifierLocalTracker
import playback.PlaybackBuilder
import playback.PlaybackComponent
import popup.PopupHost
import replay.ReplayOptions
import replay.ReplaySession
import request.RequestHandler
import rounding.Rounding
import screens.ActivityCheck
import services.Services
import sessionrecording.RemoteConfigError
import sessionrecording.UploadTask
import sessionrecording.ViewCapture
import spans.BrushSpan
import sqlitedb.DatabaseOpenHelper
import sqlitedb.OpenHelperConfig
import state.StateSlot
import subcompose.SubcomposeStateHolder
import svg.AspectRatio
import svg.CssRule
import svg.LengthParser
import svg.RendererState
import svg.RuleOrigin
import svg.SvgDocument
import svg.SvgRenderer
import svg.SvgStyle
import svg.ViewBox
import svg.ViewElement
import tasks.SerialTaskRunner
import textinput.ImeHost
import textinput.InputConnectionHost
import textlayout.TextMeasureScaler
import textlayout.TextMeasureState
import utils.Dimensions
import values.ParameterValues

/**
 * Both properties are fixed at construction, and every call reads them again; the object keeps no
 * other state of its own, so one instance can be invoked many times.
 */
class DispatchLambda(val payload: Any?, val kind: Int) : () -> Any? {

    /**
     * The result type depends on kind. Side-effect kinds return Unit, kinds 25 to 28 and any kind
     * outside the listed values return a message string, and the rest return the built or
     * looked-up object.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (payload as NestedScrollHost).currentScope()
            // perform handles each of these eight kinds; invoke adds Unit so the lambda still
            // returns a value.
            1, 2, 3, 4, 5, 6, 7, 8 -> {
                perform()
                Unit
            }
            9 -> {
                // The lookup uses the "input_method" service name on the host view's context. The
                // cast below fails if the lookup returns null.
                val systemService = (payload as ImeHost).view.context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            // Passing false for the second argument builds the connection without full-editor
            // mode.
            10 -> BaseInputConnection((payload as InputConnectionHost).view, false)
            11 -> {
                // Yields a shader only when the stored size is both specified and non-empty;
                // otherwise the branch returns null and no shader is created.
                val span = payload as BrushSpan
                // 9205357640488583168 is the packed value of an unspecified size
                if ((span.sizeState.value as PackedSize).packedValue != 9205357640488583168L &&
                    !PackedSize.isEmpty((span.sizeState.value as PackedSize).packedValue)
                ) {
                    // The packed size value is passed straight to createShader, so the shader
                    // matches the size current at the time of the call.
                    span.brush.createShader((span.sizeState.value as PackedSize).packedValue)
                } else {
                    null
                }
            }
            // For kind 12, evaluate checks whether the popup can be positioned.
            12 -> evaluate()
            13 -> TextMeasureScaler((payload as TextMeasureState).density)
            14 -> {
                // The file is produced first, and its absolute path becomes the key in the shared
                // set of active files.
                val file = (payload as FileDataStore).produceFile()
                val absolutePath = file.absolutePath
                // The lock makes the contains check and the add one atomic step, so two concurrent
                // calls cannot both register the same path.
                synchronized(FileDataStore.activeFilesLock) {
                    val activeFiles = FileDataStore.activeFiles
                    // A path already in the set throws IllegalStateException with the message
                    // below, and the file is not returned. This branch only adds to the set and
                    // never removes a path.
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: " + file +
                            ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            // Resolves a service for the given owner; the owner is passed through unchanged.
            15 -> Services.resolve(payload as ViewModelStoreOwner)
            16 -> {
                val builder = payload as PlaybackBuilder
                PlaybackComponent(builder.context, builder.config)
            }
            // Each call asks the statement holder for a fresh statement.
            17 -> (payload as SharedSQLiteStatement).createNewStatement()
            18 -> {
                val config = payload as OpenHelperConfig
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only when a name is present and the flag is set.
                // In that case the helper gets an absolute path under that directory; otherwise
                // the configured name is passed through as is, including null.
                if (config.name != null && config.useNoBackupDirectory) {
                    val file = File(config.context.noBackupFilesDir, config.name)
                    helper = DatabaseOpenHelper(
                        config.context,
                        file.absolutePath,
                        RefHolder(null, 18),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                } else {
                    helper = DatabaseOpenHelper(
                        config.context,
                        config.name,
                        RefHolder(null, 18),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                }
                // Write-ahead logging is applied after construction, so both branches above get
                // the same setting before the helper is returned.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
            19 -> {
                perform()
                Unit
            }
            // Reads the value of the loader's lazy holder and casts it to RequestHandler.
            20 -> (payload as LoaderImpl).requestHandlerLazy.value as RequestHandler
            21, 22 -> decode()
            23 -> evaluate()
            // Builds a new session from the options on every call; nothing is cached here.
            24 -> ReplaySession(payload as ReplayOptions)
            // Kinds 25 to 28 and the else branch only build log message text from the payload and
            // have no side effects.
            25 -> "[WebView] Going to inject rrweb: " + (payload as WebView).url
            26 -> "Missing remote config, using " + (payload as ConfigManager).configSource + " config"
            27 -> "Upload already in progress. Waiting for pending upload to complete. uri=" + (payload as UploadTask).uri
            28 -> {
                val error = payload as RemoteConfigError
                "Error fetching remote config: " + error.status + " " + error.detail
            }
            else -> "View is not visible. Skipping. " + (payload as ViewCapture).view::class.simpleName
        }
    }

    /**
     * Performs the side-effect actions. The kinds reach this method only through invoke, and its
     * else branch runs for kind 19.
     */
    fun perform() {
        when (kind) {
            1 -> {
                val state = (payload as SubcomposeStateHolder).state()
                val root = state.root
                val size = root.foldedChildren.size
                // Compares the number of folded children with the state's current index; while
                // they differ, the next composition is forced to redo every slot. For example, 5
                // children with currentIndex 3 mark every node state for recomposition.
                if (state.currentIndex != size) {
                    val iterator = state.nodeStates.entries.iterator()
                    while (iterator.hasNext()) {
                        // Every entry is flagged, not only the ones past currentIndex.
                        iterator.next().value.forceRecompose = true
                    }
                    // A remeasure is requested only when none is already pending, so repeated
                    // calls do not queue duplicate requests.
                    if (!root.measurePending) {
                        state.root.requestRemeasure()
                    }
                }
            }
            2 -> {
                val tracker = payload as ModifierLocalTracker
                // The invalidated flag is cleared before processing, so invalidations recorded
                // after this point are tracked as new work.
                tracker.invalidated = false
                // The set gathers consumer nodes from both passes below, so a node reached through
                // several keys is updated only once.
                val set = HashSet<BackwardsCompatNode>()
                val layoutNodes = tracker.layoutNodes
                val layoutNodeCount = layoutNodes.size
                val layoutNodeKeys = tracker.layoutNodeKeys
                // layoutNodes and layoutNodeKeys are parallel lists, and index i of one pairs with
                // index i of the other. The do-while runs only when at least one entry exists.
                if (layoutNodeCount > 0) {
                    val content = layoutNodes.content
                    var i = 0
                    do {
                        val node = content[i] as LayoutNode
                        val key = layoutNodeKeys.content[i] as LocalKey
                        // Only attached heads are walked for consumers. Detached entries are
                        // skipped but are still cleared below.
                        if (node.nodes.head.isAttached) {
                            ModifierLocalTracker.invalidateConsumers(node.nodes.head, key, set)
                        }
                    } while (++i < layoutNodeCount)
                }
                // Both lists are cleared together to keep them parallel for the next round.
                layoutNodes.clear()
                layoutNodeKeys.clear()
                val compatNodes = tracker.compatNodes
                val compatNodeCount = compatNodes.size
                val compatNodeKeys = tracker.compatNodeKeys
                // Same walk as above for compat nodes, paired by index with compatNodeKeys.
                if (compatNodeCount > 0) {
                    val content = compatNodes.content
                    var i = 0
                    do {
                        val node = content[i] as BackwardsCompatNode
                        val key = compatNodeKeys.content[i] as LocalKey
                        if (node.isAttached) {
                            ModifierLocalTracker.invalidateConsumers(node, key, set)
                        }
                    } while (++i < compatNodeCount)
                }
                compatNodes.clear()
                compatNodeKeys.clear()
                // Consumers are updated only after both lists have been drained and cleared, so
                // each update runs once per node and after all keys are collected.
                for (node in set) {
                    node.updateModifierLocalConsumer()
                }
            }
            3 -> {
                // Marks child delegates dirty on the measure delegate and also on the lookahead
                // delegate when one exists, so both passes rebuild their child lists.
                val delegate = (payload as LayoutNode).layoutDelegate
                delegate.measureDelegate.childDelegatesDirty = true
                val lookahead = delegate.lookaheadDelegate
                if (lookahead != null) {
                    lookahead.childDelegatesDirty = true
                }
            }
            4 -> {
                val measureDelegate = payload as MeasureDelegate
                val layoutDelegate = measureDelegate.layoutDelegate
                // nextPlaceOrder is reset to 0 before any child is placed in this pass.
                layoutDelegate.nextPlaceOrder = 0
                val children = layoutDelegate.layoutNode._children
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var i = 0
                    do {
                        // Each child's last order is saved and its current order set to
                        // Int.MAX_VALUE. Any child that placeChildren below does not place keeps
                        // that marker and can then be told apart. Children used in the layout
                        // block have their usage reset to NotUsed for this pass.
                        val child = (content[i] as LayoutNode).measurePassDelegate
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        child.isPlaced = false
                        if (child.usage == ParentUsage.InLayoutBlock) {
                            child.usage = ParentUsage.NotUsed
                        }
                    } while (++i < childCount)
                }
                // Alignment owners are notified before and after placement, bracketing the
                // placeChildren call.
                measureDelegate.forEachAlignmentOwner(AlignmentActions.beforePlacement)
                // Places the children using the inner coordinator's measure result, which assigns
                // new place orders to the children it places.
                measureDelegate.innerCoordinator().measureResult().placeChildren()
                val parent = measureDelegate.layoutDelegate.layoutNode
                val placedChildren = parent._children
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var i = 0
                    do {
                        val node = content[i] as LayoutNode
                        // A child whose order changed triggers z-order and layer invalidation on
                        // the parent. A child moved from order 2 to order 0 is invalidated. A
                        // child left at Int.MAX_VALUE was not placed this pass, so it is also
                        // marked not placed.
                        if (node.measurePassDelegate.previousPlaceOrder != node.placeOrder) {
                            parent.onZSortedChildrenInvalidated()
                            parent.invalidateLayer()
                            if (node.placeOrder == Int.MAX_VALUE) {
                                node.measurePassDelegate.markNotPlaced()
                            }
                        }
                    } while (++i < placedCount)
                }
                measureDelegate.forEachAlignmentOwner(AlignmentActions.afterPlacement)
            }
            5 -> {
                val delegate = payload as LayoutDelegate
                // Remeasures the outer coordinator with the delegate's pending constraints.
                delegate.outerCoordinator().remeasure(delegate.pendingConstraints)
            }
            6 -> {
                val wrappedBy = (payload as Coordinator).wrappedBy
                // Only the wrapping coordinator's layer is invalidated; nothing happens when there
                // is no wrapper.
                wrappedBy?.invalidateLayer()
            }
            // Cancels the task's scope with a null cause.
            7 -> ScopeSupport.cancel((payload as ScopedTask).scope, null)
            // Clears the stored reference so the task no longer holds its value.
            8 -> (payload as TaskRef).value = null
            else -> {
                // Kind 19 reaches this branch. It wraps the asset in a task and submits it to the
                // shared executor, which must be a SerialTaskRunner for the cast to pass.
                val runner = Services.executor()
                val task = AssetTask(payload as MediaAsset, 1)
                (runner as SerialTaskRunner).submit(task)
            }
        }
    }

    /**
     * Answers yes-or-no checks: kind 12 checks the popup, and any other kind (23 from invoke)
     * checks the activity class name.
     */
    fun evaluate(): Boolean {
        return when (kind) {
            12 -> {
                val popup = payload as PopupHost
                // True only when the parent coordinates exist and are attached and the popup
                // content size is known. Missing or detached coordinates give false.
                val coordinates = PopupHost.parentCoordinates(popup)
                (if (coordinates == null || !coordinates.isAttached) null else coordinates) != null &&
                    popup.popupContentSize != null
            }
            else -> "androidx.fragment.app.FragmentActivity" == (payload as ActivityCheck).target.className
        }
    }

    /**
     * Decodes an image into a drawable. Kind 21 decodes a raster stream and kind 22 renders an SVG
     * document. The returned flag reports whether the result may differ from the source's full
     * resolution.
     */
    fun decode(): DecodeOutcome {
        when (kind) {
            21 -> {
                val decoder = payload as BitmapDecoder
                val options = BitmapFactory.Options()
                val decodeSource = decoder.source
                // The catching wrapper records read errors instead of letting them escape inside
                // BitmapFactory. The code therefore checks catching.exception after each read and
                // rethrows any recorded error.
                val catching = CatchingSource(decodeSource.source())
                val buffered = Buffering.buffer(catching)
                options.inJustDecodeBounds = true
                // The bounds-only pass reads through peek(), so the buffered bytes stay available
                // for the EXIF read and the real decode. It fills outWidth, outHeight, outMimeType
                // and outConfig without allocating pixels.
                BitmapFactory.decodeStream(buffered.peek().inputStream(), null, options)
                val boundsError = catching.exception
                if (boundsError != null) {
                    throw boundsError
                }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // Ordinal 0 never reads EXIF, ordinal 1 reads it only for a known MIME type listed
                // as supported, and ordinal 2 always reads it.
                val readExif = when (decoder.exifPolicy.ordinal) {
                    0 -> false
                    1 -> mimeType != null && ExifSupport.supportedMimeTypes.contains(mimeType)
                    2 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val exifInfo: ExifInfo
                if (readExif) {
                    val exif = ExifReader(ExifStream(buffered.peek().inputStream()))
                    val orientation = exif.orientation()
                    // orientations 2, 4, 5 and 7 are mirrored
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    // Standard EXIF orientations map to clockwise rotations: 3 and 4 give 180, 5
                    // and 8 give 270, 6 and 7 give 90, and all other values give 0. Value 5, for
                    // example, is both mirrored and rotated 270.
                    val rotationDegrees = when (exif.orientation()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifInfo = ExifInfo(isFlipped, rotationDegrees)
                } else {
                    exifInfo = ExifInfo.NONE
                }
                // The EXIF read also goes through the catching source, so a failure there surfaces
                // here instead of at the later decode.
                val exifError = catching.exception
                if (exifError != null) {
                    throw exifError
                }
                options.inMutable = false
                val decodeOptions = decoder.options
                val colorSpace = decodeOptions.colorSpace
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                var config = decodeOptions.config
                val rotation = exifInfo.rotationDegrees
                val flipped = exifInfo.isFlipped
                // A flip or rotation is applied later by drawing into a new bitmap with a software
                // Canvas. A null or HARDWARE config is therefore replaced with ARGB_8888 in that
                // case.
                if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is used only when allowed, when the config is ARGB_8888, and when the
                // source is JPEG.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source reported as RGBA_F16 keeps that config unless HARDWARE was requested,
                // so wide-range images are not narrowed.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                val metadata = decodeSource.metadata()
                val isResource = metadata is ResourceInfo
                val context = decodeOptions.context
                val size = decodeOptions.size
                // For 90 or 270 degrees the source width and height are swapped below, so the
                // ratios compare the image as it will look after rotation.
                val swapsSides = rotation == 90 || rotation == 270
                // A resource decoded at original size is not sampled. It is scaled from the
                // resource's density to the display density instead.
                if (isResource && Sizes.isOriginal(size)) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = (metadata as ResourceInfo).density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    // Sampling and scaling are worked out only when the bounds pass reported
                    // positive dimensions; otherwise the image is decoded as is.
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            val srcWidth = if (swapsSides) outHeight else outWidth
                            val srcHeight = if (swapsSides) outWidth else outHeight
                            val scale = decodeOptions.scale
                            val dstWidth = if (Sizes.isOriginal(size)) srcWidth else Dimensions.toPx(size.width, scale)
                            val dstHeight = if (Sizes.isOriginal(size)) srcHeight else Dimensions.toPx(size.height, scale)
                            // highestOneBit rounds each ratio down to a power of two. For a
                            // 4000x3000 source and a 1000x1000 target, the width ratio is 4 and
                            // the height ratio is 2. Ordinal 0 takes the smaller ratio, so the
                            // sample is no coarser than the target in either axis; ordinal 1 takes
                            // the larger.
                            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                            var sampleSize = when (EnumOrdinals.ordinal(scale)) {
                                0 -> Math.min(widthRatio, heightRatio)
                                1 -> Math.max(widthRatio, heightRatio)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // A ratio of 0, as happens when the target is larger than the source,
                            // is raised to 1.
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sample = sampleSize.toDouble()
                            // Scales are measured against the already sampled size. With sample 2
                            // from the example above, widthScale is 1000/2000 = 0.5 and
                            // heightScale is 1000/1500 ≈ 0.667. Ordinal 0 takes the larger, 0.667,
                            // giving about 1333x1000. Ordinal 1 with sample 4 gets 1.0 and 1.333,
                            // takes 1.0, and gives 1000x750.
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (srcHeight / sample)
                            var multiplier = when (EnumOrdinals.ordinal(scale)) {
                                0 -> Math.max(widthScale, heightScale)
                                1 -> Math.min(widthScale, heightScale)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // When an inexact size is allowed, upscaling is capped at 1.0, so the
                            // bitmap is never enlarged.
                            if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                                multiplier = 1.0
                            }
                            options.inScaled = !(multiplier == 1.0)
                            if (options.inScaled) {
                                // BitmapFactory scales by inTargetDensity / inDensity. Pinning one
                                // side at Int.MAX_VALUE and deriving the other from the multiplier
                                // gives that ratio as precisely as ints allow.
                                if (multiplier > 1.0) {
                                    options.inDensity = Rounding.roundToInt(Int.MAX_VALUE / multiplier)
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = Rounding.roundToInt(Int.MAX_VALUE * multiplier)
                                }
                            }
                        } else {
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // The real decode consumes the buffer, and use closes it afterwards.
                var bitmap = buffered.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                val decodeError = catching.exception
                if (decodeError != null) {
                    throw decodeError
                }
                // A null bitmap with no recorded read error means the bytes were not a decodable
                // image.
                if (bitmap == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                }
                // The bitmap is tagged with the display density so the drawable does not rescale
                // it again.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (flipped || rotation > 0) {
                    // The flip is applied about the centre first and the rotation second. mapRect
                    // then finds where the bounds landed. For a 400x200 image turned 90 degrees,
                    // the bounds map to left 100 and top -100, so a translate of (-100, 100)
                    // brings them to the origin of a 200x400 bitmap.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    // The target swaps width and height for 90 and 270 degrees. A null source
                    // config falls back to ARGB_8888.
                    val transformed = if (swapsSides) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, DecodePaints.paint)
                    // The source bitmap is recycled once it has been drawn into the transformed
                    // copy, and only the copy is used from here on.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The flag is true when the image was sampled down or density-scaled.
                return DecodeOutcome(drawable, options.inSampleSize > 1 || options.inScaled)
            }
            else -> {
                val decoder = payload as VectorDecoder
                // The document is parsed inside use, so the source is closed even when parsing
                // throws. A document without a root is rejected.
                val svg = decoder.source.source().use { SvgDocument.load(it.inputStream()) }
                val root = svg.root ?: throw IllegalArgumentException("SVG document is empty")
                val intrinsicBox = root.viewBox
                val viewBoxRect = if (intrinsicBox == null) {
                    null
                } else {
                    RectF(
                        intrinsicBox.minX,
                        intrinsicBox.minY,
                        intrinsicBox.width + intrinsicBox.minX,
                        intrinsicBox.height + intrinsicBox.minY
                    )
                }
                val width: Float
                val height: Float
                // View-box dimensions are used only when useViewBounds is set and the root has a
                // view box; otherwise the document box supplies the intrinsic size.
                if (decoder.useViewBounds && viewBoxRect != null) {
                    width = viewBoxRect.width()
                    height = viewBoxRect.height()
                } else {
                    if (svg.root == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    width = svg.documentBox().width
                    if (svg.root == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    height = svg.documentBox().height
                }
                val options = decoder.options
                val scale = options.scale
                val size = options.size
                // At original size the intrinsic dimensions are the target. Otherwise the
                // requested size is converted to pixels with the scale.
                val target: Pair<Float, Float> = if (Sizes.isOriginal(size)) {
                    // fall back to 512px when the document has no intrinsic size
                    Pair(if (width > 0.0f) width else 512.0f, if (height > 0.0f) height else 512.0f)
                } else {
                    Pair(Sizes.toFloatPx(size.width, scale), Sizes.toFloatPx(size.height, scale))
                }
                val dstWidth = target.first
                val dstHeight = target.second
                val bitmapWidth: Int
                val bitmapHeight: Int
                // With a positive intrinsic size, the aspect ratio is kept. Take a 20x10 document
                // and a 100x100 target: ordinal 0 takes max(5, 10) and gives 200x100, while
                // ordinal 1 takes min(5, 10) and gives 100x50. The toInt calls truncate.
                if (width > 0.0f && height > 0.0f) {
                    val widthScale = dstWidth / width
                    val heightScale = dstHeight / height
                    val multiplier = when (EnumOrdinals.ordinal(options.scale)) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    bitmapWidth = (multiplier * width).toInt()
                    bitmapHeight = (multiplier * height).toInt()
                } else {
                    // Without a usable intrinsic size, the target is rounded and used directly.
                    bitmapWidth = Rounding.roundToInt(dstWidth)
                    bitmapHeight = Rounding.roundToInt(dstHeight)
                }
                // A root without a view box gets one covering its intrinsic size, so the drawing
                // scales to the bitmap instead of rendering at natural units.
                if (viewBoxRect == null && width > 0.0f && height > 0.0f) {
                    val boxRoot = svg.root ?: throw IllegalArgumentException("SVG document is empty")
                    boxRoot.viewBox = ViewBox(0.0f, 0.0f, width, height)
                }
                val widthRoot = svg.root ?: throw IllegalArgumentException("SVG document is empty")
                // Setting the root's width and height to 100% makes it fill whatever viewport the
                // renderer is given below.
                widthRoot.width = LengthParser.parse("100%")
                val heightRoot = svg.root ?: throw IllegalArgumentException("SVG document is empty")
                heightRoot.height = LengthParser.parse("100%")
                val config = options.config
                // HARDWARE and null configs become ARGB_8888, because the bitmap is drawn into
                // through a Canvas.
                val bitmap = Bitmap.createBitmap(
                    bitmapWidth,
                    bitmapHeight,
                    if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
                )
                ParameterValues.valueOf(options.parameters.map["coil#css"])
                val canvas = Canvas(bitmap)
                val renderOptions = RenderSettings(4)
                // With no viewport set, the viewport defaults to the full canvas size.
                if (renderOptions.viewport as ViewBox? == null) {
                    renderOptions.viewport = ViewBox(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat())
                }
                val renderer = SvgRenderer(canvas)
                renderer.document = svg
                val documentRoot = svg.root
                // Each early return in this block logs a warning and leaves the bitmap blank, and
                // the method still returns a drawable for it.
                run render@{
                    if (documentRoot == null) {
                        SentryLogcatAdapter.w("SVGAndroidRenderer", String.format("Nothing to render. Document is empty."))
                        return@render
                    }
                    val viewId = renderOptions.viewId as String?
                    val renderViewBox: ViewBox?
                    var aspectRatio: AspectRatio?
                    if (viewId != null) {
                        // When a view id is set, it must name a view element with a view box,
                        // which then supplies both the view box and the aspect ratio.
                        val element = svg.elementById(viewId)
                        if (element == null || element !is ViewElement) {
                            SentryLogcatAdapter.w(
                                "SVGAndroidRenderer",
                                String.format("View element with id \"%s\" not found.", viewId)
                            )
                            return@render
                        }
                        renderViewBox = element.viewBox
                        if (renderViewBox == null) {
                            SentryLogcatAdapter.w(
                                "SVGAndroidRenderer",
                                String.format("View element with id \"%s\" is missing a viewBox attribute.", viewId)
                            )
                            return@render
                        }
                        aspectRatio = element.aspectRatio
                    } else {
                        // Without a view id, values from the options take precedence, and the
                        // root's view box and aspect ratio are used only when the options leave
                        // them null.
                        val optionsViewBox = renderOptions.viewBox as ViewBox?
                        renderViewBox = if (optionsViewBox == null) documentRoot.viewBox else optionsViewBox
                        aspectRatio = renderOptions.aspectRatio as AspectRatio?
                        if (aspectRatio == null) {
                            aspectRatio = documentRoot.aspectRatio
                        }
                    }
                    // CSS from the options is merged into the document's rules only when it holds
                    // at least one rule; those rules are removed again after rendering.
                    val optionsCss = renderOptions.css as CssRules?
                    val hasCss = if (optionsCss != null) {
                        val rules = optionsCss.rules
                        (if (rules != null) rules.size else 0) > 0
                    } else {
                        false
                    }
                    val documentCss = svg.css
                    if (hasCss) {
                        documentCss.addAll(renderOptions.css as CssRules)
                    }
                    val targetId = renderOptions.targetId as String?
                    if (targetId != null) {
                        // A target id looks up its element and stores it in a fresh slot on the
                        // renderer before drawing.
                        val slot = StateSlot(13, 0)
                        renderer.slot = slot
                        slot.value = svg.elementById(targetId)
                    }
                    // The renderer starts from default style with no view box and without space
                    // preservation. A copy of that state is pushed as the bottom of the state
                    // stack, and the matrix and parent stacks start empty.
                    renderer.state = RendererState()
                    renderer.stateStack = Stack()
                    renderer.applyStyle(renderer.state, SvgStyle.defaults())
                    val state = renderer.state
                    state.viewBox = null
                    state.spacePreserve = false
                    renderer.stateStack.push(RendererState(state))
                    renderer.matrixStack = Stack()
                    renderer.parentStack = Stack()
                    // The root's space-preserve setting overrides the default only when it is set.
                    val spacePreserve = documentRoot.spacePreserve
                    if (spacePreserve != null) {
                        renderer.state.spacePreserve = spacePreserve
                    }
                    // saveState and restoreState bracket the render, so the canvas state is the
                    // same before and after drawing.
                    renderer.saveState()
                    // The viewport is copied before the root's width and height, both 100% here,
                    // are resolved against it; this leaves the options' viewport unchanged.
                    val viewport = ViewBox(renderOptions.viewport as ViewBox)
                    val rootWidth = documentRoot.width
                    if (rootWidth != null) {
                        viewport.width = rootWidth.toPixels(renderer, viewport.width)
                    }
                    val rootHeight = documentRoot.height
                    if (rootHeight != null) {
                        viewport.height = rootHeight.toPixels(renderer, viewport.height)
                    }
                    renderer.render(documentRoot, viewport, renderViewBox, aspectRatio)
                    renderer.restoreState()
                    // This repeats the check made before rendering. Rules are removed only if
                    // rules were added from the options earlier.
                    var addedCss = false
                    val renderCss = renderOptions.css as CssRules?
                    if (renderCss != null) {
                        val rules = renderCss.rules
                        if ((if (rules != null) rules.size else 0) > 0) {
                            addedCss = true
                        }
                    }
                    if (addedCss) {
                        // drop the rules that were added from the render options
                        val origin = RuleOrigin.RenderOptions
                        // Every rule whose origin is RenderOptions is removed, which leaves the
                        // document's own rules as they were before this call.
                        val rules = documentCss.rules
                        if (rules != null) {
                            val iterator = rules.iterator()
                            while (iterator.hasNext()) {
                                if ((iterator.next() as CssRule).origin == origin) {
                                    iterator.remove()
                                }
                            }
                        }
                    }
                }
                val drawable = BitmapDrawable(options.context.resources, bitmap)
                // The vector result is always flagged true, because it is rasterized at the
                // computed size, not at a source resolution.
                return DecodeOutcome(drawable, true)
            }
        }
    }
}
