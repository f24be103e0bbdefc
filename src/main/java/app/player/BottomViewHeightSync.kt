package app.player

import androidx.compose.runtime.MutableIntState

// Chieu cao bottom view = chieu cao controls tru chieu cao seek bar.
class BottomViewHeightSync(
    private val controller: CustomMediaController,
    private val controlsHeight: MutableIntState
) {
    /**
     * Example: controls 200 px and seek bar 40 px give a bottom view of 160 px.
     */
    fun sync(): Unit {
        val bottomLayout = controller.bottomView
        val bottomHeight = controlsHeight.intValue
        val seekbarHeight = controller.seekBar.height
        bottomLayout.layoutParams.height = (bottomHeight - seekbarHeight)
        // Params are set again so the changed height triggers a new layout.
        bottomLayout.setLayoutParams(bottomLayout.layoutParams)
    }
}
