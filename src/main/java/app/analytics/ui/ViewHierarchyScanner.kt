/*
 * Collects short lowercased strings from an Android view tree for analytics matching. It also
 * implements several interfaces whose members mostly forward to static helpers on i_2. The
 * companion's view helpers gather strings from a view's id name, tag, content description and
 * resource entry name, or from the text of its sibling views, and containsIndicatorKey tests such
 * strings against keys by substring. Each view helper first asks CrashGuard whether scanning is
 * disabled and, if so, returns null or false; any Throwable is reported to CrashGuard and turned
 * into the same fallback. i0 separately parses a scaled PointF from a reader.
 */
package app.analytics.ui

import android.content.res.Resources
import android.graphics.PointF
import android.view.View
import android.widget.EditText
import android.widget.TextView
import fa.m_2
import id.CrashGuard
import java.util.Locale
import app.navigation.i_2
import sk.b1_2
import sk.h0_2
import sk.m1_2
import sk.t_2
import sk.w0_2
import tj.e_2
import views.ViewUtils
import vk.f_2
import vk.l_2
import b3.K

class ViewHierarchyScanner : ei.h_2, fa.c0_2<PointF>, jc.a, rk.s_2, tk.b_2 {

    companion object {
        /**
         * INSTANCE is the receiver the companion uses for collectViewText, and the CrashGuard key
         * inside containsIndicatorKey. That key is separate from the class-level key checked by
         * the other helpers.
         */
        @JvmField
        val INSTANCE = ViewHierarchyScanner()

        @JvmField
        val b = ViewHierarchyScanner()

        @JvmField
        val c = ViewHierarchyScanner()

        @JvmField
        val d = ViewHierarchyScanner()

        @JvmField
        val e = h2.c4_2()

        @JvmField
        val f = ViewHierarchyScanner()

        @JvmField
        val g = e0.p_2(29)

        @JvmField
        val i = ViewHierarchyScanner()

        @JvmField
        val j = ViewHierarchyScanner()

        @JvmField
        val o = ViewHierarchyScanner()

        @JvmField
        val p = ViewHierarchyScanner()

        @JvmField
        val x = ViewHierarchyScanner()

        /** Lowercased hint, tag, content description and resource entry name of the view. */
        @JvmStatic
        fun collectViewHints(view: View): ArrayList<String>? {
            // Once CrashGuard has flagged this class, scanning stops and callers get null instead
            // of a partial list.
            if (CrashGuard.isCrashing(ViewHierarchyScanner::class.java)) {
                return null
            }
            return try {
                // Drops strings that are empty or longer than 100 characters, but keeps exactly
                // 100. collectViewText keeps only strings under 100.
                fun safeLowercase(source: String): String? {
                    return if (source.isNotEmpty() && source.length <= 100) {
                        source.lowercase(Locale.getDefault())
                    } else {
                        null
                    }
                }

                buildList {
                    add(ViewUtils.getIdName(view))
                    view.tag?.let { add(it.toString()) }
                    view.contentDescription?.let { add(it.toString()) }
                    try {
                        if (view.id != View.NO_ID) {
                            // getResourceName yields a package:type/entry name, so
                            // "pkg:id/login_button" splits into two parts and adds "login_button".
                            // A name with no slash, or with several slashes, adds nothing.
                            view.resources.getResourceName(view.id).split("/".toRegex()).toTypedArray().let {
                                if (it.size == 2) {
                                    add(it[1])
                                }
                            }
                        }
                    } catch (e: Resources.NotFoundException) {
                        /* ignore */
                    }
                }.mapNotNullTo(ArrayList()) {
                    // The length filter and lowercasing run after collection, so they apply to
                    // every source, including the id name and tag.
                    safeLowercase(it)
                }
            } catch (ex: Throwable) {
                // Any other failure is reported and the whole result becomes null. Only the
                // NotFoundException above leaves the other hints in place.
                CrashGuard.handleThrowable(ViewHierarchyScanner::class.java, ex)
                null
            }
        }

        @JvmStatic
        fun collectChildTexts(view: View): ArrayList<String>? {
            if (CrashGuard.isCrashing(ViewHierarchyScanner::class.java)) {
                return null
            }
            return try {
                ArrayList<String>().apply {
                    // Scans only siblings: the children of the parent group other than view
                    // itself, compared by identity. Without a parent group the result is an empty
                    // list.
                    ViewUtils.getParentGroup(view)?.let { group ->
                        ViewUtils.getChildViews(group).forEach { child ->
                            if (view !== child) {
                                // Each sibling is scanned recursively. If collectViewText returns
                                // null for one, the !! throws and the catch below makes the whole
                                // result null.
                                addAll(INSTANCE.collectViewText(child)!!)
                            }
                        }
                    }
                }
            } catch (ex: Throwable) {
                CrashGuard.handleThrowable(ViewHierarchyScanner::class.java, ex)
                null
            }
        }

        /** True if any indicator contains any of the keys. */
        @JvmStatic
        fun containsIndicatorKey(indicators: ArrayList<String>, keys: ArrayList<String>): Boolean {
            if (CrashGuard.isCrashing(ViewHierarchyScanner::class.java)) {
                return false
            }
            return try {
                // Returns true at the first indicator that holds any key as a substring, e.g.
                // indicator "login_button" with key "login". Empty indicators or keys give false.
                indicators.any { indicator ->
                    if (CrashGuard.isCrashing(INSTANCE)) {
                        false
                    } else {
                        try {
                            keys.any {
                                indicator.contains(it)
                            }
                        } catch (ex: Throwable) {
                            CrashGuard.handleThrowable(INSTANCE, ex)
                            false
                        }
                    }
                }
            } catch (ex: Throwable) {
                CrashGuard.handleThrowable(ViewHierarchyScanner::class.java, ex)
                false
            }
        }

        /** Unknown or missing values fall back to FINAL. */
        @JvmStatic
        fun toModality(modality: wj.a0_2?): dj.b0_2 = when (modality) {
            wj.a0_2.FINAL -> dj.b0_2.FINAL
            wj.a0_2.OPEN -> dj.b0_2.OPEN
            wj.a0_2.ABSTRACT -> dj.b0_2.ABSTRACT
            wj.a0_2.SEALED -> dj.b0_2.SEALED
            else -> dj.b0_2.FINAL
        }
    }

    fun collectViewText(view: View): ArrayList<String>? {
        if (CrashGuard.isCrashing(this)) {
            return null
        }
        try {
            val list = ArrayList<String>()
            // EditText is tested before TextView because it is a TextView subclass. User-entered
            // text is never collected, and an EditText yields an empty list.
            if (view is EditText) {
                return list
            }
            // A TextView contributes only its own text, and its children are not visited. Text of
            // length 1 to 99 is kept in lowercase; text of 100 characters is dropped.
            if (view is TextView) {
                val text = view.text.toString()
                if (text.isNotEmpty() && text.length < 100) {
                    list.add(text.lowercase(Locale.getDefault()))
                }
                return list
            }
            // Any other view is searched depth-first, and child results are appended in the order
            // ViewUtils.getChildViews returns them. A null child result throws at !! and is caught
            // below.
            for (child in ViewUtils.getChildViews(view)) {
                list.addAll(collectViewText(child)!!)
            }
            return list
        } catch (ex: Throwable) {
            CrashGuard.handleThrowable(this, ex)
            return null
        }
    }

    override fun A(type: vk.g_2) {
        i_2.X0(type)
    }

    override fun B(types: ArrayList<*>) = i_2.H0(types)

    override fun f_2.C(): Boolean = this is e_2

    override fun vk.g_2.D(index: Int): b1_2? {
        // Indices outside 0 until i_2.E(this) return null instead of reaching i_2.j0. With a size
        // of 3, index 3 or -1 gives null.
        if (index >= 0 && index < i_2.E(this)) {
            return i_2.j0(this, index)
        }
        return null
    }

    override fun b1_2.E(): Boolean = this.b()

    override fun F(marker: vk.i_2) = i_2.l1(marker)

    override fun G(type: f_2) = i_2.K(type)

    override fun H(marker: vk.i_2) = i_2.Q0(marker)

    override fun I(marker: vk.i_2) = i_2.K0(marker)

    override fun vk.g_2.J(): Boolean = i_2.J0(i_2.n1(this))

    override fun b1_2.K(): l_2 = th.a.S(this.c())

    override fun L(type: vk.g_2) = i_2.F(type)

    override fun b1_2.M(): m1_2 = getType().x0()

    override fun N(type: f_2) = i_2.E(type)

    override fun vk.g_2.O(): vk.g_2 = i_2.H(this)?.let { i_2.d1(it) } ?: this

    override fun P(marker: vk.i_2) = i_2.e1(marker)

    override fun Q(marker: vk.c_2) = i_2.V0(marker)

    /**
     * True when i_2.R0 gives different answers for d0() and f().
     */
    override fun m1_2.R(): Boolean = i_2.R0(d0()) != i_2.R0(f())

    override fun S(marker: vk.i_2) = i_2.p0(marker)

    override fun T(type: f_2) = i_2.s1(this, type)

    override fun U(marker: vk.c_2) = i_2.o1(marker)

    override fun V(first: vk.g_2, second: vk.g_2) = i_2.R(this, first, second)

    override fun W(first: vk.i_2, second: vk.i_2) = i_2.D(first, second)

    override fun X(type: f_2): h0_2 = i_2.L(type)

    /**
     * A vk.g_2 receiver gets its size from i_2.E, and a vk.a receiver uses its own size. Any other
     * receiver throws IllegalStateException through error.
     */
    override fun vk.h_2.Y(): Int {
        val size: Int
        if (this is vk.g_2) {
            size = i_2.E(this)
        } else {
            if (this !is vk.a) {
                error("unknown type argument list type: $this, ${this::class}")
            }
            size = this.size
        }
        return size
    }

    override fun Z(type: f_2) = i_2.k0(type)

    override fun a(type: f_2): t_2? = i_2.I(type)

    override fun a0(marker: fk.b_2) = i_2.g1(marker)

    override fun b(marker: vk.d_2) = i_2.d1(marker)

    override fun b0(type: f_2, index: Int) = i_2.j0(type, index)

    /**
     * True only when i_2.K gives a value and i_2.H of that value is non-null.
     */
    override fun f_2.c(): Boolean = i_2.K(this)?.let { i_2.H(it) } != null

    override fun c0(marker: vk.i_2) = i_2.P0(marker)

    override fun d(first: vk.g_2, second: vk.g_2) = i_2.C0(first, second)

    /**
     * Falls back to i_2.K when i_2.I is null; if both are null, the !! throws
     * NullPointerException. f below follows the same pattern with q1 in place of a1.
     */
    override fun f_2.d0(): sk.c0_2 = i_2.I(this)?.let { i_2.a1(it) } ?: i_2.K(this)!!

    override fun e(type: vk.g_2) = i_2.f1(this, type)

    override fun e0(marker: vk.i_2) = i_2.I0(marker)

    override fun f_2.f(): sk.c0_2 = i_2.I(this)?.let { i_2.q1(it) } ?: i_2.K(this)!!

    /**
     * Prefers i_2.K, so the d0() fallback is computed only when K is null.
     */
    override fun f_2.f0(): w0_2 = i_2.n1(i_2.K(this) ?: d0())

    override fun g(marker: vk.c_2) = i_2.b1(marker)

    override fun g0(marker: vk.i_2, index: Int) = i_2.o0(marker, index)

    override fun h(type: vk.g_2): sk.c0_2 {
        val mode = vk.b_2.FOR_SUBTYPING
        return i_2.N(type)
    }

    override fun h0(parameter: vk.j_2) = i_2.y0(parameter)

    override fun vk.c_2.i(): Boolean = this is fk.a

    @Throws(ga.a::class)
    override fun i0(reader: ga.b_2, scale: Float): PointF {
        // Tokens 1 and 3 are both parsed by m_2.b, and 7 reads two bare numbers. Any other token
        // throws IllegalArgumentException naming it.
        val token = reader.c()
        val point: PointF
        if (token == 1) {
            point = m_2.b(reader, scale)
        } else if (token == 3) {
            point = m_2.b(reader, scale)
        } else {
            if (token != 7) {
                throw IllegalArgumentException("Cannot convert json to point. Next token is " + d0.b_2.E(token))
            }
            // Both coordinates are multiplied by scale: values 1.5 and 3 with scale 2 give
            // PointF(3.0, 6.0). Further values are skipped, so the reader is left after the last
            // one.
            point = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
            while (reader.hasNext()) {
                reader.skipValue()
            }
        }
        return point
    }

    override fun j(type: vk.g_2) = i_2.G(this, type)

    override fun j0(marker: vk.e_2) = i_2.a1(marker)

    override fun k(type: vk.g_2) = i_2.N0(type)

    /**
     * True when i_2.K is non-null and i_2.G, applied with this scanner, is non-null for it.
     */
    override fun vk.g_2.k0(): Boolean = i_2.K(this)?.let { i_2.G(this@ViewHierarchyScanner, it) } != null

    override fun l(type: vk.g_2) = i_2.R0(type)

    override fun l0(type: vk.g_2, flag: Boolean) = i_2.r1(type, flag)

    /**
     * lock and unlock do nothing, so their calls need no pairing or order.
     */
    override fun lock() {}

    override fun m(marker: vk.e_2) = i_2.q1(marker)

    /**
     * Dispatches the same way as Y: vk.g_2 goes through i_2.j0, vk.a is indexed directly, and
     * others throw. Unlike D, there is no bounds check here.
     */
    override fun vk.h_2.m0(index: Int): b1_2 {
        val argument: b1_2
        if (this is vk.g_2) {
            argument = i_2.j0(this, index)
        } else {
            if (this !is vk.a) {
                error("unknown type argument list type: $this, ${this::class}")
            }
            argument = this[index]
        }
        return argument
    }

    override fun n(marker: vk.i_2) = i_2.J0(marker)

    override fun n0(type: vk.g_2) = i_2.H(type)

    override fun f_2.o() {
        i_2.I(this)
    }

    override fun o0(type: f_2) = i_2.c1(type)

    override fun p(parameter: vk.j_2, marker: vk.i_2) = i_2.B0(parameter, marker)

    /**
     * True when i_2.S0 holds for f0() and i_2.T0 does not hold for the receiver.
     */
    override fun f_2.q(): Boolean = i_2.S0(f0()) && !i_2.T0(this)

    override fun r(marker: vk.c_2) = i_2.O(marker)

    override fun s(type: vk.g_2) = i_2.n1(type)

    fun f_2.s0(): Boolean = this is vk.g_2 && i_2.R0(this)

    override fun vk.g_2.t(): Boolean = i_2.P0(i_2.n1(this))

    /**
     * Applies i_2.r1 with true to the i_2.K result when there is one; otherwise the receiver is
     * returned unchanged.
     */
    fun f_2.t0(): f_2 = i_2.K(this)?.let { i_2.r1(it, true) } ?: this

    override fun u(marker: vk.i_2) = i_2.S0(marker)

    override fun unlock() {}

    override fun v(type: f_2) = i_2.W0(type)

    override fun w(type: vk.g_2, marker: vk.i_2) {}

    override fun x(type: vk.g_2) = i_2.k1(this, type)

    override fun y(type: vk.g_2) {
        i_2.Y0(type)
    }

    override fun z(marker: vk.i_2) = i_2.M0(marker)
}
