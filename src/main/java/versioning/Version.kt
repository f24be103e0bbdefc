package versioning

/**
 * A dotted version number such as "2.4.9". Missing trailing parts count as 0, so "2.5" and "2.5.0"
 * are equal.
 */
class Version(val parts: List<Int>) : Comparable<Version> {
    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val diff = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    override fun equals(other: Any?): Boolean = other is Version && compareTo(other) == 0

    override fun hashCode(): Int = parts.dropLastWhile { it == 0 }.hashCode()

    override fun toString(): String = parts.joinToString(".")
}

/**
 * Parses "major.minor.patch..." (a suffix after '-' or a space, e.g. "2.4.9-debug", is ignored).
 * Throws NumberFormatException when a part is not a number, including for an empty string.
 */
fun parseVersion(version: String): Version =
    Version(
        version.trim()
            .substringBefore('-')
            .substringBefore(' ')
            .split('.')
            .map { it.toInt() }
    )
