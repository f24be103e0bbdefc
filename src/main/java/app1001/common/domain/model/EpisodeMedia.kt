/*
 * Represents an episode being played along with the episode list it belongs to, so playback can
 * step forward and back through that list. next, previous and hasNext each look up the current
 * asset by id in episodes. Stepping returns a copy with a different asset and the same list.
 * Parceling writes the asset, the list count, each episode and then the position, and the Parcel
 * constructor reads them back in that order.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The default position resumes only a partly watched episode: progress 0.4 uses
 * asset.watchedPosition, while progress 0 or 1 (finished) starts at 0L.
 */
data class EpisodeMedia(
    override val asset: Episode,
    val episodes: List<Episode>,
    override val watchedPosition: Long = if (asset.watchedProgress > 0f && asset.watchedProgress < 1f) asset.watchedPosition else 0L
) : Media(), Parcelable {

    constructor(parcel: Parcel) : this(
        asset = Episode.CREATOR.createFromParcel(parcel),
        episodes = List(parcel.readInt()) { Episode.CREATOR.createFromParcel(parcel) },
        watchedPosition = parcel.readLong()
    )

    override fun next(): EpisodeMedia? {
        // If several episodes share an id, the first match counts as the current one.
        val selectedIndex = episodes.indexOfFirst { it.id == asset.id }
        if (selectedIndex == -1) {
            return null
        } else if (episodes.size > selectedIndex + 1) {
            // copy keeps the current watchedPosition instead of recomputing the default for the
            // new episode.
            return this.copy(asset = episodes[selectedIndex + 1])
        }
        return null
    }

    override fun previous(): EpisodeMedia? {
        val selectedIndex = episodes.indexOfFirst { it.id == asset.id }
        // Covers both a missing asset (-1) and the first episode (0). For example, index 2 steps
        // back to episodes[1].
        if (selectedIndex <= 0) {
            return null
        } else if (selectedIndex - 1 >= 0) {
            return this.copy(asset = episodes[selectedIndex - 1])
        }
        return null
    }

    /**
     * With the asset absent, index -1 gives false, matching next().
     */
    override fun hasNext(): Boolean {
        val selectedIndex = episodes.indexOfFirst { it.id == asset.id }
        return selectedIndex != -1 && selectedIndex + 1 < episodes.size
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        asset.writeToParcel(out, i)
        // Size first, then each episode without a null marker
        out.writeInt(episodes.size)
        episodes.forEach { it.writeToParcel(out, i) }
        out.writeLong(watchedPosition)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EpisodeMedia> {

        override fun createFromParcel(parcel: Parcel): EpisodeMedia {
            return EpisodeMedia(parcel)
        }

        override fun newArray(size: Int): Array<EpisodeMedia?> {
            return arrayOfNulls(size)
        }
    }
}
