package app1001.common.domain.model.device

/**
 * Name, version name and application id of the installed app.
 */
data class AppInfo(
    val name: String,
    val version: String,
    val applicationId: String,
)
