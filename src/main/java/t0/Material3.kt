// t0: androidx.compose.material3 types (Typography) under obfuscated names.
package t0

typealias c3_2 = androidx.compose.material3.Typography
