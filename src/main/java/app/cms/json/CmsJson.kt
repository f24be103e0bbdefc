// app.cms.json.cmsJson: the same format as app.cms.serialization.cmsJson under the name the Elevate serializers import.
package app.cms.json

import kotlinx.serialization.json.Json

val cmsJson: Json
    get() = app.cms.serialization.cmsJson
