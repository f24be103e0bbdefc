// app.feed.ListItemMapper: hands a picked row of a list whose last row is an extra "automatic" entry on to a
// callback (OptionsColumn's qualities: the last row, "Auto", gives -1, any other row its index).
package app.feed

class ListItemMapper(
    private val items: List<*>,
    private val onSelect: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onSelect(if (index == items.lastIndex) -1 else index)
    }
}
