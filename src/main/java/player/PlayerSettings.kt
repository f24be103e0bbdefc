// The player's stored settings (read by PlayerActivity through PlayerViewModel.playerSettingsRepository).
package player

/** [videoQuality]: the index of the chosen video quality among the stream's qualities; -1 lets the player choose. */
data class PlayerSettings(val videoQuality: Int = -1)
