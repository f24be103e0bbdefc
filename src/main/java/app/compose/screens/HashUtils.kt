/*
 * Holds stateless static helpers. They look up bracket characters and name strings by small
 * integer codes, and compute hash steps of the form (hash + value.hashCode()) * multiplier. Some
 * append pieces to a StringBuilder and often return the finished text, and others create a new
 * holder and hand it to a composer. The file-level suppressions let aggregateChildKinds read
 * LayoutNode members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.compose.screens

import androidx.compose.ui.node.LayoutNode
import app.actions.AppComponent
import app.di.ComponentProvider
import g2.f1_2
import p1.i
import p1.j
import w0.ext.*
import nf.a
import r1.b
import r1.c

object HashUtils {
    @JvmStatic
    fun openBracket(i: Int): Char = when (i) {
        1 -> '{'
        2 -> '['
        3 -> '{'
        4 -> '['
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun closeBracket(i: Int): Char = when (i) {
        1 -> '}'
        2 -> ']'
        3 -> '}'
        4 -> ']'
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun hashFloat(f: Float, i: Int, i2: Int): Int =
        (f.hashCode() + i) * i2

    @JvmStatic
    fun hashLong(l: Long, i: Int, i2: Int): Int =
        (l.hashCode() + i) * i2

    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun aggregateChildKinds(node: LayoutNode): Int {
        // Reads aggregateChildKindSet from the head of the node's modifier chain.
        return node.nodes.head.aggregateChildKindSet
    }

    @JvmStatic
    fun hashList(list: List<*>, i: Int, i2: Int): Int =
        (list.hashCode() + i) * i2

    @JvmStatic
    fun hashBoolean(z: Boolean, i: Int, i2: Int): Int =
        (z.hashCode() + i) * i2

    @JvmStatic
    fun rememberValueHolder(composer: w0.o_2): a0.l_2 {
        val holder = a0.l_2()
        composer.g0(holder)
        return holder
    }

    @JvmStatic
    fun rememberStateHolder(i: Int, k: ni.k_2<Any?, Any?>, composer: w0.o_2): f1_2 {
        val holder = f1_2(i, k)
        composer.g0(holder)
        return holder
    }

    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, i: Int, s: String): String {
        builder.append(i)
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, s: String, c: Char): String {
        builder.append(s)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun appendThreeStrings(builder: StringBuilder, s: String, s1: String, s2: String): String {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        return builder.toString()
    }

    @JvmStatic
    fun requireNewBuilder(s: String, s2: String): StringBuilder {
        ai.r_2.r(s, s2)
        return StringBuilder()
    }

    @JvmStatic
    fun createObservable(m: AppComponent, i: Int): pe.c_2 =
        pe.a.a(ComponentProvider(m, i))

    @JvmStatic
    fun appendDuration(l: Long, builder: StringBuilder, s: String) {
        // The value from p1.u_2.j is appended as an object, so its toString decides the text.
        builder.append(p1.u_2.j(l) as Any?)
        builder.append(s)
    }

    @JvmStatic
    fun deliverParsedType(c: Class<*>, type: java.lang.reflect.Type, x: ui.x_2, c2: nf.c_2) {
        // Nothing is returned; the result of xc.l_2.M goes to c2.a.
        c2.a(xc.l_2.M(type, kotlin.jvm.internal.c0_2.a(c), x))
    }

    @JvmStatic
    fun throwBuilderError(builder: StringBuilder, s: String, s2: String) {
        builder.append(s)
        builder.append(s2)
        ud.a.S0(builder.toString())
        throw NullPointerException()
    }

    @JvmStatic
    fun appendWithIndex(builder: StringBuilder, s: String, s2: String, i: Int, s3: String) {
        builder.append(s)
        builder.append(s2)
        builder.append(i)
        builder.append(s3)
    }

    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
    }

    @JvmStatic
    fun restoreSnapshot(f: r1.f_2, l: Long) {
        // restore runs on f.b() before f.c receives l.
        f.b().restore()
        f.c(l)
    }

    @JvmStatic
    fun hashInlineLong(l: Long, i: Int, i2: Int): Int =
        (p1.u_2.i(l) + i) * i2

    @JvmStatic
    fun httpMethodName(i: Int): String = when (i) {
        1 -> "GET"
        2 -> "POST"
        3 -> "PUT"
        4 -> "DELETE"
        5 -> "HEAD"
        6 -> "CONNECT"
        7 -> "OPTIONS"
        8 -> "TRACE"
        9 -> "PATCH"
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun runReasonName(i: Int): String = when (i) {
        1 -> "INITIALIZE"
        2 -> "SWITCH_TO_SOURCE_SERVICE"
        3 -> "DECODE_DATA"
        else -> "null"
    }

    @JvmStatic
    fun stageName(i: Int): String = when (i) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }

    // R8 outlines of data-class hashCode steps: (hash + value.hashCode()) * multiplier.

    @JvmStatic
    fun combineBoolean(z: Boolean, i: Int, i2: Int): Int = (z.hashCode() + i) * i2

    @JvmStatic
    fun hashWithBoolean(z: Boolean, i: Int, i2: Int): Int = (z.hashCode() + i) * i2

    @JvmStatic
    fun hashCombineBoolean(z: Boolean, i: Int, i2: Int): Int = (z.hashCode() + i) * i2

    @JvmStatic
    fun combineBooleanHash(z: Boolean, i: Int, i2: Int): Int = (z.hashCode() + i) * i2

    @JvmStatic
    fun combineHash(value: Any?, i: Int, i2: Int): Int = (value.hashCode() + i) * i2

    @JvmStatic
    fun hashWithObject(value: Any?, i: Int, i2: Int): Int = (value.hashCode() + i) * i2

    @JvmStatic
    fun hashObject(value: Any?, i: Int, i2: Int): Int = (value.hashCode() + i) * i2

    @JvmStatic
    fun hashCombine(value: Any?, i: Int, i2: Int): Int = (value.hashCode() + i) * i2

    /**
     * A null value hashes to 0, so hash(null, 7, 31) is 217.
     */
    @JvmStatic
    fun hash(value: Any?, i: Int, i2: Int): Int = (value.hashCode() + i) * i2

    /**
     * An Int hashes to itself, so hashWithInt(5, 3, 31) is 248.
     */
    @JvmStatic
    fun hashWithInt(value: Int, i: Int, i2: Int): Int = (value.hashCode() + i) * i2

    @JvmStatic
    fun combineLong(l: Long, i: Int, i2: Int): Int = (l.hashCode() + i) * i2

    // R8 outlines of data-class toString endings.

    @JvmStatic
    fun appendIntText(builder: StringBuilder, i: Int, s: String): String {
        builder.append(i)
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndClose(builder: StringBuilder, i: Int, s: String): String {
        builder.append(i)
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndBuild(builder: StringBuilder, i: Int, s: String): String {
        builder.append(i)
        builder.append(s)
        return builder.toString()
    }

    /**
     * All four int-and-text helpers append the int, then the text, and return the whole buffer.
     */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, i: Int, s: String): String {
        builder.append(i)
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic
    fun appendTextChar(builder: StringBuilder, s: String, c: Char): String {
        builder.append(s)
        builder.append(c)
        return builder.toString()
    }

    /** remember { MutableInteractionSource() } on its first composition: the new source is stored in the slot. */
    @JvmStatic
    fun rememberInteractionSource(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource {
        val source = androidx.compose.foundation.interaction.MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
