// o1.OffsetStatics.c_2: androidx.compose.ui.geometry.Offset's statics on the packed value, for Java callers of o1.c_2 (a typealias there).
package o1

import androidx.compose.ui.geometry.Offset

object OffsetStatics {
    object c_2 {
        /** Offset.equals-impl0: two packed offsets are equal. */
        @JvmStatic
        fun b(first: Long, second: Long): Boolean = first == second

        /** Offset.toString-impl of a packed offset. */
        @JvmStatic
        fun j(packed: Long): String = Offset(Offset.d(packed), Offset.e(packed)).toString()
    }
}
