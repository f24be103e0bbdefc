package app1001.common.domain.model

import android.os.Parcelable

/**
 * Something the player can play: an asset and the position to start from. Lists such as the
 * episodes of a season can step to the next or previous item; single items cannot.
 */
sealed class Media : Parcelable {
    abstract val asset: MediaAsset
    abstract val watchedPosition: Long

    open fun next(): Media? = null

    open fun previous(): Media? = null

    open fun hasNext(): Boolean = false
}
