// sheet.y1_2: androidx.compose.material3.SliderColors under its obfuscated name.
package sheet

typealias y1_2 = androidx.compose.material3.SliderColors
