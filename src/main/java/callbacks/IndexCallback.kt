// callbacks.IndexCallback: hands a picked row on to a callback one lower, for lists whose row 0 is an extra "none"
// entry (OptionsColumn's subtitles: row 0 "No subtitles" gives -1, row i the subtitle i - 1).
package callbacks

class IndexCallback(
    // Shared lambda id; every id runs the same body.
    private val variant: Int,
    private val callback: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        callback(index - 1)
    }
}
