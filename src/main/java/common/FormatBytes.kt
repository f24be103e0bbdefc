// common.formatBytes: a byte count as a short size text (read by app/download/ui/DownloadItemDetailsContent.kt and
// DownloadShowTitleRow.kt).
package common

import java.util.Locale

/** [bytes] in the largest unit (B, KB, MB, GB, TB; 1 KB = 1024 B) that keeps the number at least 1, e.g. "1.5 GB". */
fun formatBytes(bytes: Long): String {
    if (bytes < 1024) return "${maxOf(bytes, 0L)} B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var value = bytes / 1024.0
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}
