/*
 * One Lambda subclass acts as many zero-argument providers, chosen by the integer kind. invoke
 * switches on kind to return a reflective lookup, a fresh collection, a logger, a closed channel,
 * a serializer descriptor, null or Unit. The companion exposes one shared instance per kind, so a
 * caller passes, say, NEW_LIST where a () -> Any? is expected and gets a new ArrayList on each
 * call. Kinds 4, 5, 6 and 26 to 29 fall to the else branch and return Unit.
 */
package app.provider

import android.os.Build
import android.util.Log

import app.channels.ChannelHelpers
import app.common.DefaultValues
import app.logfactory.LoggerRegistry
import app.logging.AndroidLogWrapper
import app.logging.BaseLogger
import app.logging.LimitedLogger
import app.nolog.SilentLoggerFactory
import app.serializers.ArraySerializer
import app.serializers.LiteralSerializer
import app.serializers.NullSerializer
import app.serializers.ObjectSerializer
import app.serializers.PrimitiveSerializer
import app.structures.DefaultEntry

import common.base.TypeDescriptor

import java.lang.reflect.Field

import kotlin.jvm.internal.Lambda

/**
 * Shared zero-argument initializer; [kind] selects which value [invoke] produces.
 */
class LazyProvider(@JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Only kinds 21 to 25 reach this. Any kind without its own branch, 25 included, yields the
     * ArraySerializer descriptor.
     */
    fun descriptor(): TypeDescriptor = when (kind) {
        21 -> PrimitiveSerializer.descriptor
        22 -> NullSerializer.descriptor
        23 -> LiteralSerializer.descriptor
        24 -> ObjectSerializer.descriptor
        else -> ArraySerializer.descriptor
    }

    /**
     * Each call returns a new, empty, insertion-ordered map; kinds 7, 9 and 12 all produce one.
     */
    fun newMap(): Map<Any?, Any?> = LinkedHashMap()

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Calls the static getInstance on the class from GlobalClassHolder. A null class
                // gives null, while a missing method throws out of invoke.
                val value = GlobalClassHolder.lazyClass.value as Class<*>?
                if (value != null) value.getMethod("getInstance").invoke(null) else null
            }

            1 -> {
                val sdk = Build.VERSION.SDK_INT
                // A failed lookup is logged under the tag WindowSpy with the API level and becomes
                // null instead of an exception.
                try {
                    Class.forName("com.android.internal.policy.DecorView")
                } catch (e: Throwable) {
                    Log.d(
                        "WindowSpy",
                        "Unexpected exception loading com.android.internal.policy.DecorView on API $sdk",
                        e,
                    )
                    null
                }
            }

            2 -> {
                val value = WindowClassHolder.lazyClass.value as Class<*>?
                var field: Field? = null
                if (value != null) {
                    val sdk = Build.VERSION.SDK_INT
                    try {
                        // The field is made accessible before it is returned. Only
                        // NoSuchFieldException is logged and turned into null; other reflection
                        // failures propagate.
                        val declaredField = value.getDeclaredField("mWindow")
                        declaredField.isAccessible = true
                        field = declaredField
                    } catch (e: NoSuchFieldException) {
                        Log.d("WindowSpy", "Unexpected exception retrieving $value#mWindow on API $sdk", e)
                    }
                }
                field
            }

            3 -> DefaultValues.create()
            7 -> newMap()
            8 -> io.ktor.client.plugins.auth.a()
            9 -> newMap()
            10 -> io.ktor.client.plugins.auth.a()

            11 -> {
                val logger = BaseLogger()
                // If android.util.Log cannot be loaded, the early return wraps the plain
                // BaseLogger in LimitedLogger.
                val logClass = try {
                    Class.forName("android.util.Log")
                } catch (e: ClassNotFoundException) {
                    return LimitedLogger(logger)
                }
                // The Log-backed wrapper is used only when the registry factory is a
                // SilentLoggerFactory. Any other factory gets the plain BaseLogger in a
                // LimitedLogger.
                if (LoggerRegistry.factory() !is SilentLoggerFactory) {
                    LimitedLogger(logger)
                } else {
                    LimitedLogger(AndroidLogWrapper(logClass, logger))
                }
            }

            12 -> newMap()
            13 -> ArrayList<Any?>()
            14 -> ArrayList<Any?>()

            15 -> {
                // The channel is closed before it is returned, so every caller receives an
                // already-closed instance.
                val channel = io.ktor.utils.io.o_2(false, io.ktor.utils.io.internal.f_2.c, 8)
                ChannelHelpers.close(channel)
                channel
            }

            16 -> try {
                // Looks up Throwable.addSuppressed by reflection; any failure yields null rather
                // than throwing.
                Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
            } catch (e: Throwable) {
                null
            }

            17 -> LoggerRegistry.forClass(io.ktor.utils.io.jvm.javaio.c_2::class.java)
            18 -> Any::class.java
            19 -> null
            20 -> DefaultEntry()
            21 -> descriptor()
            22 -> descriptor()
            23 -> descriptor()
            24 -> descriptor()
            25 -> descriptor()
            else -> Unit
        }
    }

    companion object {
        /**
         * Each instance holds only kind, so one object per kind can be shared by every caller.
         */
        @JvmField val GLOBAL_INSTANCE = LazyProvider(0)
        @JvmField val DECOR_VIEW_CLASS = LazyProvider(1)
        @JvmField val WINDOW_FIELD = LazyProvider(2)
        @JvmField val DEFAULT_VALUE = LazyProvider(3)
        @JvmField val NO_OP = LazyProvider(4)
        @JvmField val EMPTY_ACTION = LazyProvider(5)
        @JvmField val EMPTY_CALLBACK = LazyProvider(6)
        @JvmField val NEW_MAP = LazyProvider(7)
        @JvmField val AUTH_CONFIG = LazyProvider(8)
        @JvmField val NEW_LINKED_MAP = LazyProvider(9)
        @JvmField val NEW_AUTH_CONFIG = LazyProvider(10)
        @JvmField val ANDROID_LOGGER = LazyProvider(11)
        @JvmField val EMPTY_MAP = LazyProvider(12)
        @JvmField val NEW_LIST = LazyProvider(13)
        @JvmField val EMPTY_LIST = LazyProvider(14)
        @JvmField val CHANNEL = LazyProvider(15)
        @JvmField val ADD_SUPPRESSED_METHOD = LazyProvider(16)
        @JvmField val ADAPTER_LOOKUP = LazyProvider(17)
        @JvmField val OBJECT_CLASS = LazyProvider(18)
        @JvmField val NULL_VALUE = LazyProvider(19)
        @JvmField val PRIMITIVE_DESCRIPTOR = LazyProvider(21)
        @JvmField val NULL_DESCRIPTOR = LazyProvider(22)
        @JvmField val LITERAL_DESCRIPTOR = LazyProvider(23)
        @JvmField val OBJECT_DESCRIPTOR = LazyProvider(24)
        @JvmField val ARRAY_DESCRIPTOR = LazyProvider(25)
        @JvmField val IGNORE = LazyProvider(26)
        @JvmField val DO_NOTHING = LazyProvider(27)
        @JvmField val SKIP = LazyProvider(28)
        @JvmField val NOTHING = LazyProvider(29)
    }
}
