// l5.w0_2: androidx.navigation.Navigator.Name (the navigator's name annotation) under its obfuscated name.
package l5

typealias w0_2 = androidx.navigation.Navigator.Name
