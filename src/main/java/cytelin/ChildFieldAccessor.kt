package cytelin

/**
 * Returns the accessible "child" field, or null if the lookup fails.
 */
internal object ChildFieldAccessor : () -> Any? {
    override fun invoke(): Any? {
        runCatching {
            return i1.m_2::class.java.getDeclaredField("child").apply {
                isAccessible = true
            }
        }
        return null
    }
}
