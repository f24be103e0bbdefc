/*
 * Supplies default values by numeric slot through thirty zero-argument function fields, each a
 * ForSlot bound to its own index. Nothing is cached: every invoke runs the when in ForSlot.invoke
 * again, so slots 1-9 ask ResultFactory for a state on each call and slot 22 constructs another
 * Gson each time.
 */
package app.feed

import com.google.gson.Gson
import model.Status
import runtime.MutableState
import state.ResultFactory

object ConstantSupplier {
    // Slots 1-10 yield a fresh state holder, slot 22 a Gson instance and every other slot Unit.
    class ForSlot(val slot: Int) : () -> Any? {
        override fun invoke(): Any? {
            return when (slot) {
                1, 2, 3, 4, 5, 6, 7, 8 -> ResultFactory.stateOf(false)
                9 -> ResultFactory.stateOf(Status.UNKNOWN)
                // Slot 10 reaches createDefaultState with slot still 10, so it takes that method's
                // else branch and yields a state holding false, the same value as slots 1-8.
                10 -> createDefaultState()
                22 -> Gson()
                else -> Unit
            }
        }

        /**
         * The branches for slots 1-9 match invoke, but any other slot, including 10, gets a false
         * state here rather than Unit.
         */
        fun createDefaultState(): MutableState<Any?> =
            when (slot) {
                1, 2, 3, 4, 5, 6, 7, 8 -> ResultFactory.stateOf(false)
                9 -> ResultFactory.stateOf(Status.UNKNOWN)
                else -> ResultFactory.stateOf(false)
            }
    }

    /**
     * Slot 0 matches no branch in invoke, so calling it returns Unit.
     */
    @JvmField val slot0: () -> Any? = ForSlot(0)
    @JvmField val slot1: () -> Any? = ForSlot(1)
    @JvmField val slot2: () -> Any? = ForSlot(2)
    @JvmField val slot3: () -> Any? = ForSlot(3)
    @JvmField val slot4: () -> Any? = ForSlot(4)
    @JvmField val slot5: () -> Any? = ForSlot(5)
    @JvmField val slot6: () -> Any? = ForSlot(6)
    @JvmField val slot7: () -> Any? = ForSlot(7)
    @JvmField val slot8: () -> Any? = ForSlot(8)
    @JvmField val slot9: () -> Any? = ForSlot(9)
    @JvmField val slot10: () -> Any? = ForSlot(10)
    @JvmField val slot11: () -> Any? = ForSlot(11)
    @JvmField val slot12: () -> Any? = ForSlot(12)
    @JvmField val slot13: () -> Any? = ForSlot(13)
    @JvmField val slot14: () -> Any? = ForSlot(14)
    @JvmField val slot15: () -> Any? = ForSlot(15)
    @JvmField val slot16: () -> Any? = ForSlot(16)
    @JvmField val slot17: () -> Any? = ForSlot(17)
    @JvmField val slot18: () -> Any? = ForSlot(18)
    @JvmField val slot19: () -> Any? = ForSlot(19)
    @JvmField val slot20: () -> Any? = ForSlot(20)
    @JvmField val slot21: () -> Any? = ForSlot(21)
    @JvmField val slot22: () -> Any? = ForSlot(22)
    @JvmField val slot23: () -> Any? = ForSlot(23)
    @JvmField val slot24: () -> Any? = ForSlot(24)
    @JvmField val slot25: () -> Any? = ForSlot(25)
    @JvmField val slot26: () -> Any? = ForSlot(26)
    @JvmField val slot27: () -> Any? = ForSlot(27)
    @JvmField val slot28: () -> Any? = ForSlot(28)
    @JvmField val slot29: () -> Any? = ForSlot(29)
}
