package app.prefs.store

import app1001.common.domain.model.subscription.PackageType
import kotlinx.serialization.json.Json

/**
 * Reads the package type stored under SUBSCRIPTION_TYPE, which PersistPackageTypeEffect writes as
 * JSON.
 */
object PackageTypeMapper {
    // Null when nothing is stored or the stored text is not a package type.
    fun mapPackageTypeFromString(value: String?): PackageType? {
        if (value == null) return null
        return runCatching { Json.decodeFromString(PackageType.serializer(), value) }.getOrNull()
    }
}
