/*
 * Places placeable in scope according to kind: 0 calls e2.y0_2.f with (0, offset), 1 and 2 call d
 * with (0, -offset), and other kinds call d with (-offset, 0), so an offset of 8 gives (-8, 0).
 */
package app.movie.ui

class PlacementLambda(
    val placeable: e2.z0_2,
    val offset: Int,
    val kind: Int,
) : (e2.PlacementScope) -> Unit {
    override fun invoke(scope: e2.PlacementScope) {
        when (kind) {
            0 -> e2.y0_2.f(scope, placeable, 0, offset)
            1 -> e2.y0_2.d(scope, placeable, 0, -offset)
            2 -> e2.y0_2.d(scope, placeable, 0, -offset)
            else -> e2.y0_2.d(scope, placeable, -offset, 0)
        }
    }
}
