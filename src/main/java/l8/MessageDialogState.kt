// l8.MessageDialogState: navigation.MessageDialogState under its obfuscated name.
package l8

typealias MessageDialogState = navigation.MessageDialogState
