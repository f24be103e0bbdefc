/*
 * Returns a value on demand according to kind: kinds 0 and 1 give a Float from floatValue, and any
 * other kind reads StateFlowHolder.mapping and returns its value as a Map.
 */
package app.movie.ui

class ValueProviderLambda2(
    val source: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> floatValue()
            1 -> floatValue()
            else -> {
                val stateHolder = source as StateFlowHolder
                stateHolder.mapping.value as Map<*, *>
            }
        }
    }

    fun floatValue(): Float {
        return when (kind) {
            0 -> {
                val holder = source as FilterSpec
                FilterSpec.densityOf(holder).Y(FilterSpecDefaults.spacing)
            }
            else -> {
                val density = source as b3.b_2
                density.Y(OffsetDefaults.offset)
            }
        }
    }
}
