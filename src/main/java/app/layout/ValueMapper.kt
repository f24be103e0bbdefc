/*
 * Packs many unrelated one-argument conversions into one class keyed by an integer kind, so one
 * shared instance per kind can be passed wherever a Function1 is expected. The untyped invoke
 * casts its input to the type that kind needs. It then restores a value from saved pieces, acts on
 * views or config, or only casts and returns Unit. Kinds needing more logic delegate to typed
 * helpers, which branch on the same kind field again.
 */
package app.layout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.config.ConfigKeys
import app.config.ConfigTarget
import app.config.ConfigWriter
import app.dataflow.adapter.IndexAdapter
import app.graphics.FloatArrayHolder
import app.input.FilterSpec
import app.input.IntHolder
import android.interop.ContentHost
import app.marker.MarkerState
import app.platform.PostRunnable
import app.ui.RefreshableView
import app.units.FloatValue
import app.units.FloatWrapper
import app.util.IntMath
import app.util.ViewGroups
import app.widget.ViewHolderRef
import com.brightcove.ima.R
import stateflow.MapKey

/**
 * One function object shared by many small mappings; [kind] selects which
 * mapping [invoke] performs.
 */
class ValueMapper(kind: Int) : Function1<Any?, Any?> {

    /**
     * Any kind outside 0..28 falls to the else branch of invoke, so kind 29 (PARENT_VIEW) behaves
     * exactly like 27.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Gives null, rather than throwing, when the parent is absent or is a ViewParent that is not a
     * View.
     */
    fun findParentView(ref: View): View? {
        val parentView = ref.parent as? View
        return parentView
    }

    /**
     * Kind 14 is a no-op, 16 writes alternateFlag, and every other kind, including 19, writes
     * defaultFlag; the writing branches throw ClassCastException unless the target is a
     * ConfigWriter.
     */
    fun invoke(config: ConfigTarget) {
        when (this.kind) {
            14 -> {
            }
            16 -> {
                (config as ConfigWriter).set(ConfigKeys.alternateFlag, Unit)
            }
            else -> {
                (config as ConfigWriter).set(ConfigKeys.defaultFlag, Unit)
            }
        }
    }

    /**
     * Only kind 22 gets a fixed marker preset to DEFAULT_VALUE; every other kind gets
     * MarkerState.create(), and the adapter is never read.
     */
    fun newMarker(it: IndexAdapter): MarkerState {
        when (this.kind) {
            22 -> {
                val state = MarkerState()
                state.value = MarkerState.DEFAULT_VALUE
                state.fixed = true
                return state
            }
        }
        return MarkerState.create()
    }

    override fun invoke(input: Any?): Any? {
        when (this.kind) {
            0 -> {
                val list = input as List<Any?>
                // A stored false means "absent" unless the factory restores non-null values itself.
                val saver = ValueFactories.slotValueFactory
                // All four slots follow one rule: null stays null, false becomes null unless the
                // factory is a NonNullValueSaver, and anything else goes through create. For
                // example, [null, a, false, b] with a plain factory gives null, create(a), null,
                // create(b); a list shorter than four throws.
                val firstRaw = list[0]
                val first = if (firstRaw == false && saver !is NonNullValueSaver || firstRaw == null) null else saver.create(firstRaw) as SlotValue
                val secondRaw = list[1]
                val second = if (secondRaw == false && saver !is NonNullValueSaver || secondRaw == null) null else saver.create(secondRaw) as SlotValue
                val thirdRaw = list[2]
                val third = if (thirdRaw == false && saver !is NonNullValueSaver || thirdRaw == null) null else saver.create(thirdRaw) as SlotValue
                val fourthRaw = list[3]
                val fourth = if (fourthRaw == false && saver !is NonNullValueSaver || fourthRaw == null) null else saver.create(fourthRaw) as SlotValue
                return FourSlotValue(first, second, third, fourth)
            }
            1 -> {
                val list = input as List<Any>
                // A null end throws at !!, and IntMath.pack merges both Ints into the single value
                // IntPairValue holds.
                val start = (list[0] as Int?)!!
                val end = (list[1] as Int?)!!
                return IntPairValue(IntMath.pack(start, end))
            }
            2 -> {
                // A bare false marks an unset value and yields UNSET_BITS; any other input must be
                // a list holding amount then unit.
                return if (input == false) {
                    FloatValue(FloatValue.UNSET_BITS)
                } else {
                    val list = input as List<Any>
                    val amount = (list[0] as Float?)!!
                    val unit = (list[1] as FloatWrapper?)!!
                    FloatValue(ai.r_2.n0(amount, unit.bits))
                }
            }
            3 -> {
                // Kinds 3 and 4 wrap the string directly, so null input throws at !! before
                // construction.
                return MaskingCanvas((input as String?)!!)
            }
            4 -> {
                return ContentHolder((input as String?)!!)
            }
            5 -> {
                (input as FloatArrayHolder).values
                return Unit
            }
            6 -> {
                (input as FloatArrayHolder).values
                return Unit
            }
            7 -> {
                val list = input as List<Any>
                val sourceRaw = list[0]
                val sourceSaver = ValueFactories.sourceValueFactory
                // Unlike kind 0, an absent source is not tolerated: the trailing !! turns a null
                // or false element into a NullPointerException.
                val filterValue = (if (sourceRaw == false && sourceSaver !is NonNullValueSaver || sourceRaw == null) null else sourceSaver.create(sourceRaw) as SourceValue)!!
                val pairRaw = list[1]
                val pairSaver = ValueFactories.intPairFactory
                val pair = (if (pairRaw == false && pairSaver !is NonNullValueSaver || pairRaw == null) null else pairSaver.create(pairRaw) as IntPairValue)!!
                // Only the pair's packed value is kept, and the third FilterSpec argument is
                // always null.
                return FilterSpec(filterValue, pair.packedValue, null)
            }
            8 -> {
                // Kinds 5, 6, 8 to 11, 13, 15, 17, 18 and 20 only cast, and sometimes read, their
                // input; a wrong type throws, otherwise nothing changes.
                input as List<*>
                return Unit
            }
            9 -> {
                (input as IntHolder).value
                return Unit
            }
            10 -> {
                input as List<*>
                return Unit
            }
            11 -> {
                (input as IntHolder).value
                return Unit
            }
            12 -> {
                val host = input as ContentHost
                // The refresher is queued on the host's handler rather than run inline during this
                // call.
                host.handler.post(PostRunnable(host.refresher, 2))
                return Unit
            }
            13 -> {
                input as ViewHolderRef
                return Unit
            }
            14 -> {
                // Kinds 14, 16 and 19 share the typed overload, which reads kind again to choose
                // which flag, if any, to set.
                this.invoke(input as ConfigTarget)
                return Unit
            }
            15 -> {
                input as View
                return Unit
            }
            16 -> {
                this.invoke(input as ConfigTarget)
                return Unit
            }
            17 -> {
                (input as Number).toLong()
                return Unit
            }
            18 -> {
                input as ViewHolderRef
                return Unit
            }
            19 -> {
                this.invoke(input as ConfigTarget)
                return Unit
            }
            20 -> {
                input as ViewHolderRef
                return Unit
            }
            21 -> {
                val view = input as RefreshableView
                // Detached views are skipped, and Unit is returned either way.
                if (view.isAttachedToWindow) {
                    view.update()
                }
                return Unit
            }
            22 -> {
                // Kinds 22 and 23 both go through newMarker, but only 22 produces the fixed
                // default marker.
                return this.newMarker(input as IndexAdapter)
            }
            23 -> {
                return this.newMarker(input as IndexAdapter)
            }
            24 -> {
                // A View that is not a ViewGroup gives null rather than an empty iterator.
                val group = (input as View) as? ViewGroup
                return if (group != null) ViewGroups.children(group).iterator() else null
            }
            25 -> {
                input as Context
                // The Context is only cast; the result is always an empty list.
                return emptyList<Any>()
            }
            26 -> {
                val entry = input as Map.Entry<*, *>
                // For example, key name size and value 3 give "  size = 3", and a null value
                // prints as null.
                return "  " + (entry.key as MapKey).name + " = " + entry.value
            }
            27 -> {
                return findParentView(input as View)
            }
            28 -> {
                // Only this view's own tag is checked; an absent tag, or one that is not a
                // LifecycleOwner, gives null.
                val fromTag = (input as View).getTag(R.id.view_tree_lifecycle_owner)
                return if (fromTag is LifecycleOwner) fromTag else null
            }
            else -> {
                // Reached by kind 29 and any unlisted kind, so it returns the parent View or null
                // just like 27.
                return findParentView(input as View)
            }
        }
    }

    /**
     * Kinds 7 and 23 have no shared instance here, while PARENT_OF_CURRENT and PARENT_VIEW behave
     * identically.
     */
    companion object {
        @JvmField val RESTORE_FOUR_SLOT = ValueMapper(0)
        @JvmField val RESTORE_INT_PAIR = ValueMapper(1)
        @JvmField val RESTORE_FLOAT_VALUE = ValueMapper(2)
        @JvmField val RESTORE_MASKING_CANVAS = ValueMapper(3)
        @JvmField val RESTORE_CONTENT_HOLDER = ValueMapper(4)
        @JvmField val IGNORE_FLOAT_ARRAY = ValueMapper(5)
        @JvmField val IGNORE_FLOAT_ARRAY_AGAIN = ValueMapper(6)
        @JvmField val IGNORE_LIST = ValueMapper(8)
        @JvmField val IGNORE_INT_HOLDER = ValueMapper(9)
        @JvmField val IGNORE_LIST_AGAIN = ValueMapper(10)
        @JvmField val IGNORE_INT_HOLDER_AGAIN = ValueMapper(11)
        @JvmField val POST_HOST_REFRESH = ValueMapper(12)
        @JvmField val IGNORE_VIEW_HOLDER = ValueMapper(13)
        @JvmField val IGNORE_CONFIG = ValueMapper(14)
        @JvmField val IGNORE_VIEW = ValueMapper(15)
        @JvmField val SET_ALTERNATE_FLAG = ValueMapper(16)
        @JvmField val IGNORE_LONG = ValueMapper(17)
        @JvmField val IGNORE_VIEW_HOLDER_AGAIN = ValueMapper(18)
        @JvmField val SET_DEFAULT_FLAG = ValueMapper(19)
        @JvmField val IGNORE_VIEW_HOLDER_THIRD = ValueMapper(20)
        @JvmField val UPDATE_IF_ATTACHED = ValueMapper(21)
        @JvmField val NEW_DEFAULT_MARKER = ValueMapper(22)
        @JvmField val CHILD_ITERATOR = ValueMapper(24)
        @JvmField val EMPTY_LIST_FOR_CONTEXT = ValueMapper(25)
        @JvmField val FORMAT_ENTRY = ValueMapper(26)
        @JvmField val PARENT_OF_CURRENT = ValueMapper(27)
        @JvmField val OWNER_FROM_TAG = ValueMapper(28)
        @JvmField val PARENT_VIEW = ValueMapper(29)
    }
}
