@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// magnifier: Compose foundation's platform magnifier factories (PlatformMagnifierFactory and its API 28 and API 29+
// implementations; internal there) under invented readable names.
package magnifier

import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl

internal typealias MagnifierFactory = PlatformMagnifierFactory

internal object LegacyMagnifier {
    @JvmField
    val factory: PlatformMagnifierFactory = PlatformMagnifierFactoryApi28Impl
}

internal object ModernMagnifier {
    @JvmField
    val factory: PlatformMagnifierFactory = PlatformMagnifierFactoryApi29Impl
}
