/*
 * Acts as a one-argument callback whose behavior is fixed by the constructor that built it. Built
 * with a position source, it publishes selection handle info into the SemanticsConfig it receives.
 * Built with a StringBuilder, it encodes each byte it receives into that builder, choosing the
 * form by the two flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.selection

import app.compose.view.ComposeNodeSetter
import encoding.UrlEncodeTables
import semantics.SemanticsConfig
import text.HandleKind

// Kind 0 stores handle info in a semantics configuration, kind 1 appends one URL-encoded byte.
class UrlEncodeAction private constructor(
    private val kind: Int,
    private val target: Any,
    private val useStart: Boolean,
    private val unreserved: Boolean
) : (Any?) -> Unit {

    constructor(source: PositionSource, useStart: Boolean, unreserved: Boolean) : this(0, source, useStart, unreserved)

    constructor(useStart: Boolean, builder: StringBuilder, unreserved: Boolean) : this(1, builder, useStart, unreserved)

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val position = (target as PositionSource).position()
                val key = HandleSemantics.INFO_KEY
                // useStart picks the start or end handle kind, unreserved picks 1 or 3, and the
                // last field records whether the position is set.
                val info = HandleInfo(
                    if (useStart) HandleKind.SelectionStart else HandleKind.SelectionEnd,
                    position,
                    if (unreserved) 1 else 3,
                    ComposeNodeSetter.isPositionSet(position)
                )
                (o as SemanticsConfig).set(key, info)
            }
            else -> {
                val builder = target as StringBuilder
                // The number is truncated to a byte, so 300 becomes 44.
                val byteValue = (o as Number).toByte()
                if (byteValue == 32.toByte()) {
                    if (useStart) builder.append('+') else builder.append("%20")
                } else if (UrlEncodeTables.unreservedSet.contains(byteValue) || (!unreserved && UrlEncodeTables.safeSet.contains(byteValue)) ) {
                    builder.append(byteValue.toInt().toChar())
                } else builder.append(UrlEncodeTables.hex(byteValue))
            }
        }
    }
}
