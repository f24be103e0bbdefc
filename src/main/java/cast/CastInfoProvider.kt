// cast.CastInfoProvider: builds the custom data a Cast receiver needs to play a Brightcove video (account, keys, token).
package cast

import com.brightcove.player.model.Video
import org.json.JSONObject

interface CastInfoProvider {
    fun createCustomData(video: Video?): JSONObject
}
