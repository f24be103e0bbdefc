// w: androidx.compose.foundation classes under their obfuscated names (j1_2 Indication, y_2 BorderStroke).
package w

typealias j1_2 = androidx.compose.foundation.Indication
typealias y_2 = androidx.compose.foundation.BorderStroke
