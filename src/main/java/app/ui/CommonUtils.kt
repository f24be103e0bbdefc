/*
 * Gathers unrelated helpers on one singleton. They cover stream reading, two-way conversion
 * between Kotlin collections and org.json values, and a composable that builds a markdown renderer
 * once and hosts it in an AndroidView. They also cover an LCS-based diff of node trees,
 * bitmap-to-Base64 encoding, argument checks, theme lookups, channel copying, bitmap decoding and
 * stderr logging. The JSON converters call each other recursively: toJsonValue and mapToJsonObject
 * go one way, while fromJsonValue and jsonObjectToMap go the other. Most methods keep no state;
 * the var fields and eagerly built vals are shared by every caller.
 */
package app.ui

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.e0_2
import app.coroutines.selects.a1_2
import app.coroutines.selects.n0_2
import cytelin.LayoutNode2
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.util.Collections
import kotlin.math.max
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import p9.p_2
import qf.z_2
import t4.r_2

object CommonUtils {
    /**
     * worker, sharedInstance and initialized live on the singleton, so a value written by one
     * caller is what every later reader sees; no method in this object reads or writes them.
     */
    @JvmField
    var worker: Thread? = null

    @JvmField
    var sharedInstance: f_2? = null

    @JvmField
    var initialized: Boolean = false

    public const val zeroValue: Int = 0

    /**
     * Loops until read reports end of stream with -1. The stream is not closed, so the caller
     * still owns it. An IOException from read propagates and drops the bytes gathered so far.
     */
    @Throws(IOException::class)
    public fun readAllBytes(inputStream: InputStream): ByteArray {
        val outputStream = ByteArrayOutputStream()
        // This size bounds each read only: the whole stream still ends up in memory, and
        // toByteArray returns a further copy of it.
        val buffer = ByteArray(16 * 1024)
        var bytesRead: Int
        while (true) {
            bytesRead = inputStream.read(buffer, 0, buffer.size)
            if (bytesRead == -1) {
                break
            }
            outputStream.write(buffer, 0, bytesRead)
        }
        return outputStream.toByteArray()
    }

    @Throws(JSONException::class)
    public fun toJsonValue(value: Any?): Any? = when (value) {
        is Map<*, *> -> mapToJsonObject(value)
        is Collection<*> -> JSONArray().apply {
            value.forEach { put(toJsonValue(it)) }
        }
        is Array<*> -> JSONArray().apply {
            value.forEach { put(toJsonValue(it)) }
        }
        else -> value
    }

    @Throws(JSONException::class)
    public fun mapToJsonObject(map: Map<*, *>?): JSONObject? {
        if (map == null) return null
        val jsonObject = JSONObject()
        for ((rawKey, v) in map) {
            // Entries whose key is not a String are dropped silently; mapOf(1 to "a", "b" to 2)
            // gives {"b":2}. A null value also leaves no entry, since JSONObject.put with null
            // removes the name.
            val key = rawKey as? String ?: continue
            jsonObject.put(key, toJsonValue(v))
        }
        return jsonObject
    }

    @Throws(JSONException::class)
    public fun jsonObjectToMap(jsonObject: JSONObject): LinkedHashMap<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = fromJsonValue(jsonObject.get(key))
            map[key] = value
        }
        return map
    }

    @Composable
    public fun MarkdownView(
        markdown: String,
        modifier: Modifier = Modifier,
        textColor: Color = Color.Unspecified,
        backgroundColor: TextUnit = TextUnit.Unspecified,
        textSize: TextAlign? = null,
        gravity: Int = Int.MAX_VALUE,
        lineSpacing: Int? = null,
        linkColor: TextStyle = LocalTextStyle.current,
        codeTextSize: Int? = null,
        onLoaded: (() -> Unit)? = null,
        disableLinkMovementMethod: Boolean = false,
        markwon: e9.g_2? = null,
    ) {
        // Current content color with the ambient content alpha applied; passed to the view factory
        // as the fallback next to textColor.
        val defaultColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
        val context = LocalContext.current
        val markdownRender = remember {
            // With no markwon given, a loader is built whose fifth default value is replaced by
            // crossfade, copying the other fourteen defaults unchanged.
            val imageLoader = if (markwon == null) {
                val loaderBuilder = e9.f_2(context)
                val crossfade = s9.a(100)
                val defaults = loaderBuilder.b
                loaderBuilder.b = p9.b_2(
                    defaults.a,
                    defaults.b,
                    defaults.c,
                    defaults.d,
                    crossfade,
                    defaults.f,
                    defaults.g,
                    defaults.h,
                    defaults.i,
                    defaults.j,
                    defaults.k,
                    defaults.l,
                    defaults.m,
                    defaults.n,
                    defaults.o,
                )
                loaderBuilder.a()
            } else {
                markwon
            }
            // Six plugins are added in this order; the table plugin gets two values, 4 and 1,
            // scaled through an object built from screen density.
            val builder = hg.b_2(context)
            builder.a(ig.c_2())
            builder.a(ng.d_2())
            builder.a(sg.d_2(androidx.appcompat.view.a(context, 3), imageLoader))
            builder.a(lg.b_2())
            val tableDip = ug.a(context.resources.displayMetrics.density)
            val tableThemeBuilder = mg.i_2()
            tableThemeBuilder.a = tableDip.a(4)
            tableThemeBuilder.c = tableDip.a(1)
            builder.a(mg.b_2(mg.i_2(tableThemeBuilder)))
            builder.a(tg.c_2())
            val plugins = builder.b
            // An empty plugin list aborts composition with IllegalStateException.
            if (plugins.isEmpty()) {
                throw IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them")
            }
            // Every plugin is passed to the registry, and the rest of the build uses the
            // registry's ordered list, not the order the plugins were added in.
            val pluginRegistry = hg.j_2(plugins)
            for (plugin in plugins) {
                pluginRegistry.a(plugin)
            }
            val orderedPlugins = pluginRegistry.b
            val parserBuilder = androidx.fragment.app.e_2(7)
            val themeDip = ug.a(builder.a.resources.displayMetrics.density)
            val themeBuilder = ig.e_2()
            themeBuilder.d = themeDip.a(8)
            themeBuilder.a = themeDip.a(24)
            themeBuilder.b = themeDip.a(4)
            themeBuilder.c = themeDip.a(1)
            themeBuilder.e = themeDip.a(1)
            themeBuilder.f = themeDip.a(4)
            val settingsBuilder = hg.c_2()
            val visitorBuilder = hg.g_2()
            val spansBuilder = p_2(2)
            // Each plugin gets the four builders in a fixed order: parser, settings, visitor,
            // spans. A later plugin therefore sees what earlier ones already set.
            for (plugin in orderedPlugins) {
                plugin.g(parserBuilder)
                plugin.f(settingsBuilder)
                plugin.i(visitorBuilder)
                plugin.h(spansBuilder)
            }
            val theme = ig.e_2(themeBuilder)
            val spans = e0_2(Collections.unmodifiableMap(spansBuilder.b))
            // Assigned after the plugin loop, so these overwrite any theme or spans value a plugin
            // put in slots a and g.
            settingsBuilder.a = theme
            settingsBuilder.g = spans
            // Fill in whatever the plugins left unset
            if (settingsBuilder.b == null) {
                settingsBuilder.b = ng.m_2()
            }
            if (settingsBuilder.c == null) {
                settingsBuilder.c = z_2(26, null)
            }
            if (settingsBuilder.d == null) {
                settingsBuilder.d = z_2(20, null)
            }
            if (settingsBuilder.e == null) {
                settingsBuilder.e = z_2()
            }
            if (settingsBuilder.f == null) {
                settingsBuilder.f = z_2(24)
            }
            // Built only after the defaults above are filled, so the settings passed on have slots
            // b through f non-null.
            val visitorFactory = hg.g_2(visitorBuilder, hg.c_2(settingsBuilder))
            // This last expression is the value remember stores as markdownRender.
            hg.d_2(
                builder.c,
                zo.b_2(parserBuilder),
                visitorFactory,
                Collections.unmodifiableList(orderedPlugins),
                builder.d,
            )
        }
        val viewFactory = remember(
            textColor,
            defaultColor,
            backgroundColor,
            textSize,
            gravity,
            lineSpacing,
            linkColor,
            codeTextSize,
            onLoaded,
        ) {
            re.a(textColor, defaultColor, backgroundColor, textSize, gravity, lineSpacing, linkColor, codeTextSize, onLoaded)
        }
        // update is built from the remembered renderer, the current markdown and the link flag, so
        // new text reaches the existing view through it rather than through the factory.
        AndroidView(
            factory = viewFactory,
            modifier = modifier,
            update = f0.s_2(markdownRender, markdown, disableLinkMovementMethod),
        )
    }

    /**
     * Returns added, removed and changed nodes at every depth in one flat Triple. Matching is by
     * id via LCS at each level, with O(m·n) time and memory per level. Example: old ids [A,B,C]
     * and new [A,C,D] give D added, B removed and A and C matched. A and C appear in changed only
     * if their contentKey differs; their children are diffed recursively.
     */
    public fun diffLists(
        oldList: List<LayoutNode2>,
        newList: List<LayoutNode2>,
    ): Triple<List<LayoutNode2>, List<LayoutNode2>, List<Pair<LayoutNode2, LayoutNode2>>> {
        val added = mutableListOf<LayoutNode2>()
        val removed = mutableListOf<LayoutNode2>()
        val changed = mutableListOf<Pair<LayoutNode2, LayoutNode2>>()

        // Наибольшая общая подпоследовательность по идентификаторам узлов
        val oldPaths = oldList.map { it.id() }
        val newPaths = newList.map { it.id() }
        val m = oldPaths.size
        val n = newPaths.size
        // dp[i][j] is the LCS length of the first i old ids and the first j new ids. Row 0 and
        // column 0 stay zero for empty prefixes, so an empty old list marks every new node as
        // added.
        val dp = Array(m + 1) { IntArray(n + 1) }
        for (i in 0 until m) {
            for (j in 0 until n) {
                if (oldPaths[i] == newPaths[j]) {
                    dp[i + 1][j + 1] = dp[i][j] + 1
                } else {
                    dp[i + 1][j + 1] = max(dp[i][j + 1], dp[i + 1][j])
                }
            }
        }

        // Backtrack to find matches, added, removed
        var i = m - 1
        var j = n - 1
        // Walks back from both ends, so each level's results come out in reverse position order.
        // Unmatched nodes are added together with all their descendants via flatten.
        while (i >= 0 || j >= 0) {
            if (i >= 0 && j >= 0 && oldPaths[i] == newPaths[j]) {
                // Совпадение узлов по идентификатору — проверить, изменилось ли содержимое
                if (oldList[i].contentKey() != newList[j].contentKey()) changed += oldList[i] to newList[j]
                // Рекурсивно сравнить их детей:
                val childrenDiff = diffLists(
                    oldList[i].children,
                    newList[j].children
                )
                added += childrenDiff.first
                removed += childrenDiff.second
                changed += childrenDiff.third
                i--; j--
            } else if (j >= 0 && (i < 0 || dp[i + 1][j] >= dp[i][j + 1])) {
                // Новый элемент (добавлен)
                added += flatten(newList[j])
                j--
            } else {
                // Удалён
                removed += flatten(oldList[i])
                i--
            }
        }
        return Triple(added, removed, changed)
    }

    // The node and all its descendants, breadth first
    private fun flatten(root: LayoutNode2): List<LayoutNode2> = buildList {
        val queue = ArrayDeque<LayoutNode2>()
        queue.addLast(root)
        while (queue.isNotEmpty()) {
            val node = queue.removeFirst()
            add(node)
            queue.addAll(node.children)
        }
    }

    /**
     * A recycled bitmap gives null. Otherwise it is compressed as lossy WebP at quality 50 and
     * Base64-encoded on a single line with no newlines (NO_WRAP).
     */
    public fun bitmapToBase64(bitmap: Bitmap): String? {
        if (bitmap.isRecycled) return null
        // Sizing the stream to the bitmap's allocation means output up to that size needs no
        // buffer regrowth.
        val bitmapBufferSize = bitmap.allocationByteCount
        return ByteArrayOutputStream(bitmapBufferSize).use { baos ->
            bitmap.compress(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Bitmap.CompressFormat.WEBP_LOSSY
                } else {
                    @Suppress("DEPRECATION")
                    Bitmap.CompressFormat.WEBP
                },
                50,
                baos,
            )
            Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
        }
    }

    /**
     * Surface and texture views always match here. An EditText matches when its class is phone, or
     * when its class and variation in inputType equal one of the listed password or email types.
     */
    public fun isSensitiveInputView(view: View): Boolean = (view is SurfaceView || view is TextureView)
            ||
            (
                    view is EditText && (
                            ((view.inputType and EditorInfo.TYPE_MASK_CLASS) == EditorInfo.TYPE_CLASS_PHONE) ||
                                    ((view.inputType and (EditorInfo.TYPE_MASK_CLASS or EditorInfo.TYPE_MASK_VARIATION)) == (EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD)) ||
                                    ((view.inputType and (EditorInfo.TYPE_MASK_CLASS or EditorInfo.TYPE_MASK_VARIATION)) == (EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD)) ||
                                    ((view.inputType and (EditorInfo.TYPE_MASK_CLASS or EditorInfo.TYPE_MASK_VARIATION)) == (EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_WEB_PASSWORD)) ||
                                    ((view.inputType and (EditorInfo.TYPE_MASK_CLASS or EditorInfo.TYPE_MASK_VARIATION)) == (EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) ||
                                    ((view.inputType and (EditorInfo.TYPE_MASK_CLASS or EditorInfo.TYPE_MASK_VARIATION)) == (EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) ||
                                    ((view.inputType and (EditorInfo.TYPE_MASK_CLASS or EditorInfo.TYPE_MASK_VARIATION)) == (EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS))
                            )
                    )

    /**
     * Member extension, so it is callable only with CommonUtils in scope. It returns a new array
     * of the same length filled with '*' and leaves the receiver untouched.
     */
    public fun CharArray.toMaskedChars(): CharArray = CharArray(size) { '*' }

    public fun checkArgument(expression: Boolean, errorMessage: String) {
        // Throws IllegalArgumentException carrying errorMessage.
        require(expression) { errorMessage }
    }

    public fun checkElementIndex(index: Int, size: Int) {
        // Valid indices are 0 to size-1, so size 0 rejects every index.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Throws NullPointerException rather than IllegalArgumentException. With no contract, callers
     * get no smart cast to non-null afterward.
     */
    public fun requireNonNull(value: Any?) {
        if (value == null) {
            throw NullPointerException("Argument must not be null")
        }
    }

    public fun checkPositionIndex(index: Int, size: Int) {
        // Unlike checkElementIndex, index equal to size is allowed, as for an insertion point at
        // the end; size 0 accepts only 0.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    public fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
        // Bounds are checked before order: (5, 3, 2) fails on toIndex > size, while (3, 1, 5)
        // fails on order. An empty range with fromIndex equal to toIndex passes.
        when {
            fromIndex < 0 || toIndex > size -> throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            fromIndex > toIndex -> throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    public fun closeQuietly(closeable: Closeable?) {
        try {
            // A null argument does nothing. Only Exception is caught, so Errors thrown by close
            // still propagate.
            closeable?.close()
        } catch (throwable: Exception) {
            // no op
        }
    }

    /**
     * These vals are created once, when the object is first initialized, and shared by every user.
     */
    @JvmField
    val threadPool: r_2 = r_2(1)

    @JvmField
    val pagingAdapterA: z_2 = z_2(27, null)

    @JvmField
    val pagingAdapterB: z_2 = z_2(28, null)

    @JvmField
    val lockHolder: ah.a = ah.a(4)

    /**
     * Arrays are mutable, so a write into one is seen by all users. versionTagOne and
     * versionTagOneAlt hold equal bytes but are distinct instances: compare them with
     * contentEquals, not ===.
     */
    @JvmField
    val versionTagHeader: ByteArray =
        byteArrayOf(0x30, 0x31, 0x35, 0x00)

    @JvmField
    val versionTagZero: ByteArray =
        byteArrayOf(0x30, 0x31, 0x30, 0x00)

    @JvmField
    val versionTagNine: ByteArray =
        byteArrayOf(0x30, 0x30, 0x39, 0)

    @JvmField
    val versionTagFive: ByteArray =
        byteArrayOf(0x30, 0x30, 0x35, 0)

    @JvmField
    val versionTagOne: ByteArray =
        byteArrayOf(0x30, 0x30, 0x31, 0)

    @JvmField
    val versionTagOneAlt: ByteArray =
        byteArrayOf(0x30, 0x30, 0x31, 0)

    @JvmField
    val versionTagTwo: ByteArray =
        byteArrayOf(0x30, 0x30, 0x32, 0)

    @Composable
    public fun currentThemeColors(): ho.e_2 = ho.b_2.a.current

    @Composable
    @ReadOnlyComposable
    public fun currentThemeShapes(): o0.y0_2 = o0.z0_2.a.current

    @Composable
    @ReadOnlyComposable
    public fun currentThemeTypography(): o0.v5_2 = o0.w5_2.a.current

    @Composable
    public fun currentThemeExtras(): ho.f_2 = ho.b_2.b.current

    @Composable
    @ReadOnlyComposable
    public fun currentThemeSpacing(): o0.s9_2 = o0.t9_2.b.current

    @Throws(JSONException::class)
    public fun fromJsonValue(value: Any?): Any? = when (value) {
        is JSONObject -> jsonObjectToMap(value)
        is JSONArray -> {
            val list = mutableListOf<Any?>()
            for (i in 0 until value.length()) {
                list.add(fromJsonValue(value.get(i)))
            }
            list
        }
        is BigDecimal -> value.toDouble()
        JSONObject.NULL -> null
        else -> value
    }

    /**
     * False for null. Both comparisons are case-sensitive equals, and MediaStore.AUTHORITY is the
     * platform's media authority.
     */
    public fun isMediaUri(uri: Uri?): Boolean = uri != null &&
            "content".equals(uri.scheme) &&
            MediaStore.AUTHORITY.equals(uri.authority)

    public suspend fun copyChannelToSink(
        dst: sf.e_2,
        src: io.ktor.utils.io.o_2,
    ): sf.e_2 {
        // dst is tested against three types in order. For the second and third, a new channel is
        // created and the result wraps dst with it. For the first and the fallthrough, dst itself
        // is returned.
        if (dst is sf.b_2) {
            val bytes = dst.e()
            of.f_2.F(src, bytes)
            of.f_2.j(src)
            return dst
        }
        if (dst is sf.d_2) {
            val responseChannel = io.ktor.utils.io.o_2(false, io.ktor.utils.io.internal.f_2.c, 8)
            po.b_2.M(dst.e(), src, responseChannel)
            return kf.f_2(dst, responseChannel)
        }
        if (dst is sf.a) {
            val responseChannel = io.ktor.utils.io.o_2(false, io.ktor.utils.io.internal.f_2.c, 8)
            po.b_2.M(xc.l_2.R(a1_2.a, n0_2.a, false, kf.s_2(dst, null)).b, src, responseChannel)
            return kf.f_2(dst, responseChannel)
        }
        of.f_2.j(src)
        return dst
    }

    @Throws(ga.a::class)
    public fun decodeBitmapPlain(byteArray: ga.c_2, context: u9.a): ba.a =
        ba.a(fa.o_2.a(byteArray, context, 1.0f, zc.c_2.c, false), 0)

    @Throws(ga.a::class)
    public fun decodeBitmapScaled(
        byteArray: ga.b_2,
        context: u9.a,
        isMultiplatform: Boolean
    ): ba.b_2 = ba.b_2(
        fa.o_2.a(
            byteArray,
            context,
            if (isMultiplatform) ha.g_2.c() else 1.0f,
            zc.g_2.d,
            false
        )
    )

    @Throws(ga.a::class)
    public fun decodeBitmapRounded(byteArray: ga.c_2, context: u9.a): ba.a =
        ba.a(fa.o_2.a(byteArray, context, 1.0f, bd.a.j, false), 2)

    @Throws(ga.a::class)
    public fun decodeBitmapCropped(byteArray: ga.c_2, context: u9.a): ba.a =
        ba.a(fa.o_2.a(byteArray, context, ha.g_2.c(), qc.b_2.d, true), 3)

    public fun logSlf4jWarning(message: String) {
        // Prints to System.err with the "SLF4J: " prefix; no logger is involved.
        System.err.println("SLF4J: $message")
    }

    public fun printReportedException(message: String, t: Throwable) {
        // All three writes go to System.err, since printStackTrace uses stderr. They are separate
        // calls, so output from other threads can land between them.
        System.err.println(message)
        System.err.println("Reported exception:")
        t.printStackTrace()
    }

    public suspend fun readChannelBytes(dst: bf.c_2): bf.f_2 {
        val packet = kotlin.jvm.internal.k_2.y(dst.d().b())
        val bytes = kotlin.jvm.internal.k_2.v(packet)
        // The result keeps dst.a_2, c() and d() and adds the bytes read from the packet.
        return bf.f_2(dst.a_2, dst.c(), dst.d(), bytes)
    }
}
