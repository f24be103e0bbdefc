// o0.s3_2: androidx.compose.material.SnackbarHostState under its obfuscated name (built with no arguments by the
// state-factory lambda, as remember { SnackbarHostState() } does).
package o0

typealias s3_2 = androidx.compose.material.SnackbarHostState
