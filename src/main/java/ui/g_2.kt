// ui.g_2: kotlin.reflect.KFunction (a bound function reference such as viewModel::onEvent, invoked through its FunctionN) under its obfuscated name.
package ui

typealias g_2 = kotlin.reflect.KFunction<*>
