/*
 * Packs many small callbacks into one single-argument function object. Four untyped slots hold the
 * captured values, and branch picks which behaviour reads them and what each is cast to.
 * invoke(Any?) is the entry point: it forwards branches 2 to 4 to the effect overload, which
 * returns a disposable, and every branch it does not list to the list overload, which adds lazy
 * list items. Branch 0 is the frame callback for runAnimation and branch 1 advances transition
 * animations. A slot or argument of the wrong type for its branch fails with ClassCastException.
 */
package app.ui.lazy2

import android.os.Bundle
import androidx.compose.foundation.lazy.layout.ComposableLambdaLike
import animation.AnimationFunctions
import app1001.common.domain.model.MediaAsset
import collections.CollectionUtils
import collections.NoItems
import composable.ComposableBlock
import descriptors.TypeDescriptor
import editing.ComposeRegistry
import editing.ComposeRegistryEntry
import editing.RegistryOwner
import editing.RegistryValue
import editing.SessionStarter
import effects.DisposeAction
import entries.ListEntryType
import graph.AnalyticsHub
import header.HeaderContent
import input.ViewState
import items.GroupItemType
import app.feed.ListItemMapper
import app.otp.ModeLambda
import app.compose.screens.BranchLambda
import app.compose.screens.ChildrenLambda
import lambdas.FilterSpec
import layout.ContentDirection
import list.ListContent
import list.ListScope
import media.MediaAssets
import navigation.NavEntry
import navigation.NavGraphScope
import navigation.NavNode
import navigation.NavigatorHolder
import nodes.RegistryNode
import app.cyneren.ui.PagerItemContent
import popup.WindowHolder
import resolve.DescriptorHelper
import app.download.ui.LazyItemsRenderer
import runtime.ComposeScope
import runtime.DisposableResult
import runtime.StateHolder
import runtime.ValueState
import scopes.ContextOwner
import app.subscription3.SubscriptionViewState
import textinput.ImeConfig
import textinput.TextService
import textinput.TextValue
import app.cache.TrackingBuilder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * The secondary constructors fix the branch and reorder their arguments into the slots that branch
 * reads; the primary constructor stores them as given.
 */
class MultiLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val branch: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Branch 7 stores secondaryAction in second and primaryAction in third, which matches the
     * casts in the list overload; the map's iteration order becomes the group order.
     */
    constructor(
        groups: LinkedHashMap<*, *>,
        primaryAction: Function1<*, *>,
        secondaryAction: Function1<*, *>,
        tertiaryAction: Function1<*, *>
    ) : this(groups, secondaryAction, primaryAction, tertiaryAction, 7)

    constructor(
        items: List<*>,
        onHeader: Function0<*>,
        state: SubscriptionViewState,
        onSelect: Function1<*, *>
    ) : this(items, onHeader, onSelect, state, 11)

    /**
     * Branch 5 keeps the flag in fourth so the callback can set it before navigating with the
     * other three values.
     */
    constructor(
        navigated: Ref.BooleanRef,
        navigator: NavigatorHolder,
        node: NavNode,
        args: Bundle?
    ) : this(navigator, node, args, navigated, 5)

    /**
     * Adds items to a lazy list; scope must be a ListContent wherever items is called on it, or
     * the cast throws.
     */
    fun invoke(scope: ListScope) {
        when (branch) {
            7 -> {
                val groups = first as Map<*, *>
                val primaryAction = third as Function1<*, *>
                val secondaryAction = second as Function1<*, *>
                val tertiaryAction = fourth as Function1<*, *>
                for ((key, value) in groups) {
                    // Group keys must be numbers, or this cast fails; the key goes into the sticky
                    // header's content.
                    val groupKey = (key as Number).toInt()
                    val groupItems = value as List<*>
                    val header = HeaderContent(groupKey, 2)
                    val headerBlock = ComposableBlock(437586969, header, true)
                    val content = scope as ListContent
                    // sticky header: remember the interval index at which it starts
                    var headerIndexes = content.headerIndexes
                    // The index list is created on the first group and then kept on the content
                    // for every later group.
                    if (headerIndexes == null) {
                        headerIndexes = ArrayList()
                        content.headerIndexes = headerIndexes
                    }
                    // Taking the size before adding the header makes the recorded index the
                    // header's own interval: with 3 intervals already present it records 3, and
                    // the header becomes interval 3.
                    headerIndexes.add(content.intervals.size)
                    content.item(null, null, headerBlock)
                    val itemType = GroupItemType.SELECTOR
                    val count = groupItems.size
                    val contentType = ListItemMapper(2, groupItems, itemType)
                    val renderer = LazyItemsRenderer(groupItems, primaryAction, secondaryAction, tertiaryAction, 0)
                    content.items(count, null, contentType, ComposableBlock(-632812321, renderer, true))
                }
            }

            8 -> {
                // The list is read from the state holder once, at the moment this content is
                // built.
                val items = (first as StateHolder).value as List<*>
                val onItem = second as Function2<*, *, *>
                val onClick = third as Function1<*, *>
                val direction = fourth as ContentDirection
                val count = items.size
                val contentType = ChildrenLambda(items, 9)
                val renderer = LazyItemsRenderer(items, onItem, onClick, direction)
                val itemContent = ComposableBlock(-1091073711, renderer, true)
                (scope as ListContent).items(count, null, contentType, itemContent)
            }

            // Builds a header item, then the selectable items, then a footer item, all sharing the
            // same subscription state.
            11 -> {
                val state = fourth as SubscriptionViewState
                val header = BranchLambda(14, second as Function0<*>, state)
                scope.item(content = ComposableBlock(1047683492, header, true))
                val items = first as List<*>
                val onSelect = third as Function1<*, *>
                val itemType = ListEntryType.SELECTOR
                val count = items.size
                val contentType = ListItemMapper(4, items, itemType)
                val renderer = PagerItemContent(items, 2, state, onSelect)
                val itemContent = ComposableBlock(-632812321, renderer, true)
                (scope as ListContent).items(count, null, contentType, itemContent)
                val footer = FilterSpec(state, 12)
                scope.item(content = ComposableBlock(-571452339, footer, true))
            }

            else -> {
                // Any branch without its own case lands here and expects a list in first and a
                // two-argument function in fourth.
                val items = first as List<*>
                val itemContent = second as Function<*>
                val extra = third
                val onItem = fourth as Function2<*, *, *>
                val count = items.size
                val contentType = ChildrenLambda(items, 13)
                val renderer = LazyItemsRenderer(items, itemContent, extra, onItem, 2)
                val block = ComposableBlock(-1091073711, renderer, true)
                (scope as ListContent).items(count, null, contentType, block)
            }
        }
    }


    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        return when (branch) {
            // first is the FilterValue, second the snapshot, third the optional user block, and
            // fourth the flag that runAnimation turns into its end reason.
            0 -> {
                val viewModelState = p1 as ViewModelState
                val filterValue = first as FilterValue
                AnimationFunctions.updateState(viewModelState, filterValue.internalState)
                // If mapping changes the value, it is written to both the live state and the
                // snapshot before the block runs, so the block sees the mapped value. Only then is
                // the animation cancelled and the flag set.
                val newValue = FilterValue.map(filterValue, viewModelState.currentValue())
                if (newValue != viewModelState.currentValue()) {
                    filterValue.internalState.valueState.value = newValue
                    (second as AccountRepositoryImpl).valueState.value = newValue
                    (third as Function1<FilterValue, *>?)?.invoke(filterValue)
                    viewModelState.cancel()
                    (fourth as Ref.BooleanRef).element = true
                } else {
                    (third as Function1<FilterValue, *>?)?.invoke(filterValue)
                }
                unit
            }

            // p1 is the frame time; if the state holder in first has a non-null override, the
            // override's value is used as the play time instead.
            1 -> {
                val frameTime = (p1 as Number).toLong()
                val override = (first as StateHolder).value as ValueState?
                val playTime = if (override != null) (override.value as Number).toLong() else frameTime
                val filterState = second as FilterState
                val scaleRef = third as Ref.FloatRef
                val owner = fourth as ContextOwner
                val animations = filterState.animations
                // a fresh start or a changed duration scale restarts every animation
                if (filterState.startTimeNanos == Long.MIN_VALUE ||
                    scaleRef.element != AnimationFunctions.durationScale(owner.coroutineContext)
                ) {
                    // The start time takes the raw frame time, not the override, and each entry is
                    // flagged to restart on its next frame.
                    filterState.startTimeNanos = frameTime
                    val count = animations.size
                    for (i in 0 until count) {
                        (animations.content[i] as TransitionEntry).restartPending = true
                    }
                    scaleRef.element = AnimationFunctions.durationScale(owner.coroutineContext)
                }
                val scale = scaleRef.element
                // With scale 0 the entries are re-flagged to restart, and runningState is not
                // updated on this path.
                if (scale == 0f) {
                    // zero duration scale: jump straight to the targets
                    val count = animations.size
                    for (i in 0 until count) {
                        val entry = animations.content[i] as TransitionEntry
                        entry.valueState.value = entry.animation.targetValue
                        entry.restartPending = true
                    }
                } else {
                    // Elapsed time is divided by the duration scale: a start of 1_000, a play time
                    // of 5_000 and a scale of 2 give 2_000.
                    val playTimeNanos = ((playTime - filterState.startTimeNanos) / scale).toLong()
                    val count = animations.size
                    var allFinished = true
                    for (i in 0 until count) {
                        val entry = animations.content[i] as TransitionEntry
                        if (!entry.isFinished) {
                            entry.owner.refreshState.value = false
                            // The first frame after a restart stamps the entry's start time, so
                            // its elapsed time begins at 0.
                            if (entry.restartPending) {
                                entry.restartPending = false
                                entry.startTime = playTimeNanos
                            }
                            val elapsed = playTimeNanos - entry.startTime
                            entry.valueState.value = entry.animation.valueAt(elapsed)
                            entry.isFinished = entry.animation.isFinishedAt(elapsed)
                        }
                        if (!entry.isFinished) {
                            allFinished = false
                        }
                    }
                    // runningState becomes false only once every entry is finished; an empty list
                    // also gives false.
                    filterState.runningState.value = !allFinished
                }
                unit
            }

            // These branches run as effect callbacks, and the disposable from the effect overload
            // becomes the function result.
            2, 3, 4 -> invoke(p1 as ComposeScope)

            5 -> {
                // The flag is set before navigate is called, so it is already true even if
                // navigate throws.
                val destination = p1 as NavEntry
                (fourth as Ref.BooleanRef).element = true

                // навигация
                (first as NavigatorHolder).navigate(
                    second as NavNode,
                    third as Bundle?,
                    destination,
                    NoItems.VALUE
                )
                unit
            }

            // first is resolved only when it is a TypeDescriptor; a null or any other value is
            // ignored, and this branch returns null instead of Unit.
            6 -> {
                val descriptor = first as? TypeDescriptor
                if (descriptor != null) {
                    DescriptorHelper.resolve(descriptor)
                }
                null
            }

            9 -> {
                // Fills the tracking name, title and asset properties, then puts the entries of
                // the map in fourth after the fixed keys; a non-string key or value fails the
                // cast.
                val builder = p1 as TrackingBuilder
                builder.name = first as String?
                builder.put("content_title", second as String?)
                val asset = third as MediaAsset
                builder.put(
                    "content_type",
                    MediaAssets.typeOf(asset).name
                )
                // The genres are joined into a single category string with ModeLambda.GENRE_LABEL.
                builder.put(
                    "content_category",
                    CollectionUtils.join(asset.genres, null, null, null, ModeLambda.GENRE_LABEL, 31)
                )
                builder.put("content_provider", asset.provider)
                for ((k, v) in fourth as Map<*, *>) {
                    builder.put(k as String?, v as String?)
                }
                unit
            }

            10 -> {
                val graphBuilder = p1 as NavGraphScope
                // All four slots must hold zero-argument functions; they are bundled into one
                // content lambda for the voucher destination.
                val destinationContent = ComposableLambdaLike(
                    first as Function0<*>,
                    second as Function0<*>,
                    third as Function0<*>,
                    fourth as Function0<*>,
                    9
                )
                AnalyticsHub.destination(
                    graphBuilder,
                    "voucher_destination",
                    content = ComposableBlock(867977657, destinationContent, true)
                )
                unit
            }

            else -> {
                // Every branch not listed above, including 7, 8 and 11, builds lazy list content,
                // so p1 must be a ListScope.
                invoke(p1 as ListScope)
                unit
            }
        }
    }

    /**
     * Runs a side effect and returns the disposable that goes with it: branch 2 installs a
     * registry entry, branch 3 may start a text input session, and any other branch attaches a
     * window.
     */
    fun invoke(effectScope: ComposeScope): DisposableResult {
        return when (branch) {
            2 -> {
                val compositionTracker = first as ComposeRegistry
                compositionTracker.entry = ComposeRegistryEntry(
                    second as RegistryOwner,
                    third as RegistryNode,
                    fourth as RegistryValue
                )
                DisposeAction(compositionTracker, 2)
            }

            3 -> {
                val viewState = first as ViewState
                // The session starts only while the view state is active; otherwise nothing
                // happens, and either way EmptyDisposable(1) is returned.
                if (viewState.isActive()) {
                    viewState.session = SessionStarter.start(
                        second as TextService,
                        third as TextValue,
                        viewState.editProcessor,
                        fourth as ImeConfig,
                        viewState.valueCallback,
                        viewState.actionCallback
                    )
                }
                EmptyDisposable(1)
            }

            else -> {
                val windowHolder = first as WindowHolder
                val layoutParams = windowHolder.layoutParams
                // The window is added to the window manager before update is called with the
                // function in second and the direction in fourth.
                windowHolder.windowManager.addView(windowHolder, layoutParams)
                windowHolder.update(
                    second as Function0<*>,
                    fourth as ContentDirection
                )
                DisposeAction(windowHolder, 6)
            }
        }
    }
}
