// pa.DefaultViewTargetLocator: com.amplitude.android.internal.locators.AndroidViewTargetLocator under its obfuscated name.
package pa

typealias DefaultViewTargetLocator = com.amplitude.android.internal.locators.AndroidViewTargetLocator
