// c5.b_2: androidx.lifecycle.viewmodel.CreationExtras under its obfuscated name.
package c5

typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
