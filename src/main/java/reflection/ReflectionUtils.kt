// reflection.ReflectionUtils: the session replay's reflection helper that the cytelin lookups name.
package reflection

import java.lang.reflect.Method

object ReflectionUtils {
    /**
     * The method [name] taking [parameterTypes], declared on [type] or one of its superclasses, made accessible; null
     * when there is none or it cannot be opened.
     */
    @JvmStatic
    fun findMethod(type: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
        var current: Class<*>? = type
        while (current != null) {
            try {
                return current.getDeclaredMethod(name, *parameterTypes).apply { isAccessible = true }
            } catch (e: NoSuchMethodException) {
                current = current.superclass
            } catch (e: Throwable) {
                return null
            }
        }
        return null
    }
}
