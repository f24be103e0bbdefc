// app.player.config.PlayerConfig: what the Brightcove player needs to find and play one video (account, policy key,
// video id) and the application that asks for it; built by PlayerViewModel from the CMS configuration.
package app.player.config

import android.content.Context

class PlayerConfigBuilder(val context: Context) {
    var accountId: String = ""
    var policyKey: String = ""
    var videoId: String? = null
    var packageName: String = context.packageName

    fun build(): PlayerConfig = PlayerConfig(this)
}

class PlayerConfig(builder: PlayerConfigBuilder) {
    val accountId: String = builder.accountId
    val policyKey: String = builder.policyKey
    val videoId: String? = builder.videoId
    val packageName: String = builder.packageName

    /** A catalog request can be made only with an account, its policy key and a video. */
    val isComplete: Boolean
        get() = accountId.isNotEmpty() && policyKey.isNotEmpty() && !videoId.isNullOrEmpty()

    override fun equals(other: Any?): Boolean =
        other is PlayerConfig && accountId == other.accountId && policyKey == other.policyKey &&
            videoId == other.videoId && packageName == other.packageName

    override fun hashCode(): Int = listOf(accountId, policyKey, videoId, packageName).hashCode()

    override fun toString(): String = "PlayerConfig(accountId=$accountId, videoId=$videoId, packageName=$packageName)"
}
