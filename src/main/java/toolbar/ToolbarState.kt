// toolbar.ToolbarState: navigation.ToolbarState under the name the toolbar composable imports.
package toolbar

typealias ToolbarState = navigation.ToolbarState
