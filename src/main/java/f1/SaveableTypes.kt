// f1: androidx.compose.runtime.saveable types under their obfuscated names.
package f1

/** androidx.compose.runtime.saveable.SaveableStateHolder (rememberSaveableStateHolder). */
typealias c_2 = androidx.compose.runtime.saveable.SaveableStateHolder
