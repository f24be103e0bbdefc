// i0.f_2: androidx.compose.foundation.shape.RoundedCornerShape under its obfuscated name.
package i0

typealias f_2 = androidx.compose.foundation.shape.RoundedCornerShape
