// l5.v0_2: androidx.navigation.Navigator.Extras under its obfuscated name.
package l5

typealias v0_2 = androidx.navigation.Navigator.Extras
