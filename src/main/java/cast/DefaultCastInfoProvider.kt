// cast.DefaultCastInfoProvider: the custom data of the Brightcove Cast receiver: account id, policy key, the
// playback token (when there is one), the application id and the video id.
package cast

import com.brightcove.player.model.Video
import org.json.JSONObject

class DefaultCastInfoProvider(
    val accountId: String,
    val policyKey: String,
    val token: String?,
    val applicationId: String,
) : CastInfoProvider {
    override fun createCustomData(video: Video?): JSONObject = JSONObject().apply {
        put("accountId", accountId)
        put("policyKey", policyKey)
        if (token != null) put("authToken", token)
        put("applicationId", applicationId)
        video?.id?.let { put("contentId", it) }
    }
}
