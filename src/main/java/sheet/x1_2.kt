// sheet.x1_2: androidx.compose.material3.SheetValue (Hidden, Expanded, PartiallyExpanded) under its obfuscated name.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sheet

typealias x1_2 = androidx.compose.material3.SheetValue
