// pa.ComposeViewTargetLocator: com.amplitude.android.internal.locators.ComposeViewTargetLocator under its obfuscated package.
package pa

typealias ComposeViewTargetLocator = com.amplitude.android.internal.locators.ComposeViewTargetLocator
