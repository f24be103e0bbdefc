/*
 * Holds the arguments for one of two renderers and replays them when the composer invokes it. The
 * constructor used sets variant: the first stores 0 and leads to SlotBar.render, the second stores
 * 1 and leads to dd.j_2.G. The two targets take different types in the shape and border slots, so
 * those fields are typed Any? and cast back in invoke. Those casts hold only while variant matches
 * the constructor that filled the fields.
 */
package app.movie.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class ComposableThunk : Function2<Composer, Int, Unit> {

    /**
     * Set only by the constructors, to 0 or 1; invoke treats any value other than 0 like 1.
     */
    @JvmField val variant: Int
    @JvmField val modifier: Modifier
    // Holds a Shape (variant 1) or a second content slot (variant 0)
    @JvmField val shape: Any?
    @JvmField val containerColor: Long
    @JvmField val contentColor: Long
    // Holds a border (variant 1) or a Function3 content slot (variant 0)
    @JvmField val border: Any?
    @JvmField val elevation: Float
    @JvmField val content: Function2<Composer, Int, Unit>
    @JvmField val changedFlags: Int
    @JvmField val defaultFlags: Int

    /**
     * Takes the content slot first, in the order SlotBar.render receives its arguments.
     */
    constructor(
        content: Function2<Composer, Int, Unit>,
        modifier: Modifier,
        shape: Function2<*, *, *>?,
        border: Function3<*, *, *, *>?,
        containerColor: Long,
        contentColor: Long,
        elevation: Float,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 0
        this.content = content
        this.modifier = modifier
        this.shape = shape
        this.border = border
        this.containerColor = containerColor
        this.contentColor = contentColor
        this.elevation = elevation
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        modifier: Modifier,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        border: w.y_2?,
        elevation: Float,
        content: Function2<Composer, Int, Unit>,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 1
        this.modifier = modifier
        this.shape = shape
        this.containerColor = containerColor
        this.contentColor = contentColor
        this.border = border
        this.elevation = elevation
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Both branches pass the stored changed flags with the lowest bit set and the default flags
     * unchanged; the incoming changed value is not used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> SlotBar.render(
                content,
                modifier,
                shape as Function2<*, *, *>?,
                border as Function3<*, *, *, *>?,
                containerColor,
                contentColor,
                elevation,
                composer,
                el.f0_2.c1(changedFlags or 1),
                defaultFlags,
            )
            else -> dd.j_2.G(
                modifier,
                shape as Shape?,
                containerColor,
                contentColor,
                border as w.y_2?,
                elevation,
                content,
                composer,
                el.f0_2.c1(changedFlags or 1),
                defaultFlags,
            )
        }
    }
}
