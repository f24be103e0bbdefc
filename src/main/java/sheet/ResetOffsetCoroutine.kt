/*
 * Calls c with 0.0f on the given animatable from a coroutine.
 */
package sheet

import v.c

suspend fun resetOffset(offsetAnimatable: v.e_2) {
    offsetAnimatable.c(0.0f)
}
