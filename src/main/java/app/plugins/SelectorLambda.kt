/*
 * Bundles about thirty single-argument functions into one Lambda class. invoke dispatches on the
 * index fixed at construction and casts its untyped argument to whatever that case expects, so a
 * wrong argument type fails with ClassCastException. Cases include rendering a map entry or a name
 * and value pair as key=value text, converting between strings and case-insensitive keys,
 * configuring a JSON builder, and installing interceptors on an owner's request and response
 * pipelines.
 */
package app.plugins

import app.defaults.DfCallback
import app.request.ToolNames
import app.response.ResponsePhases
import app.text.toCaseInsensitiveKey
import app.transforms.JsonTransforms
import app.util.CaseInsensitiveKey
import app.util.MapEntry
import app.values.ValueWrapper
import app.regex.q_2
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda

// Each instance performs one small conversion or setup step, chosen by its index.
internal class SelectorLambda(@JvmField val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Any index outside 0 to 28 falls to the final else branch, and that includes 29, held by
        // VALUE_29.
        return when (index) {
            28 -> {
                val e = p1 as Map.Entry<*, Any>
                val key = e.key as String
                val value = e.value
                // Arrays are printed element by element through Arrays.toString rather than by
                // identity, so key "ids" with IntArray [1, 2] gives "ids=[1, 2]". An array nested
                // inside an Array<*> still prints by identity.
                val s = when (value) {
                    is BooleanArray -> Arrays.toString(value)
                    is CharArray -> Arrays.toString(value)
                    is ByteArray -> Arrays.toString(value)
                    is ShortArray -> Arrays.toString(value)
                    is IntArray -> Arrays.toString(value)
                    is FloatArray -> Arrays.toString(value)
                    is LongArray -> Arrays.toString(value)
                    is DoubleArray -> Arrays.toString(value)
                    is Array<*> -> Arrays.toString(value)
                    else -> value.toString()
                }
                "$key=$s"
            }
            27 -> jj.d_2.b(p1 as Class<*>)
            26 -> xi.v1_2.d((p1 as gj.a1_2).getType())
            25 -> xi.v1_2.d((p1 as gj.a1_2).getType())
            24 -> {
                val q = p1 as dj.q0
                dk.v_2.e.y(q) + " | " + xi.w1_2.b(q).h()
            }
            23 -> {
                val x = p1 as dj.x_2
                dk.v_2.e.y(x) + " | " + xi.w1_2.c(x).s()
            }
            22 -> jj.d_2.b(p1 as Class<*>)
            21 -> jj.d_2.b((p1 as Method).returnType)
            20 -> xi.s0_2(p1 as Class<*>)
            19 -> xi.z_2(p1 as Class<*>)
            18 -> th.a.Y(xi.b_2.a(p1 as Class<*>), emptyList(), true, emptyList())
            // Each call returns a new, empty concurrent map.
            17 -> ConcurrentHashMap<Any, Any>()
            16 -> th.a.Y(xi.b_2.a(p1 as Class<*>), emptyList(), false, emptyList())
            15 -> null
            14 -> null
            // Cases 13 and 12 convert in opposite directions between a String and a
            // CaseInsensitiveKey through its content. Cases 11 and 10 do the same for a map
            // entry's key and leave the value unchanged.
            13 -> toCaseInsensitiveKey(p1 as String)
            12 -> (p1 as CaseInsensitiveKey).content
            11 -> {
                val e = p1 as Map.Entry<*, *>
                MapEntry(toCaseInsensitiveKey(e.key as String), e.value)
            }
            10 -> {
                val e = p1 as Map.Entry<*, *>
                MapEntry((e.key as CaseInsensitiveKey).content, e.value)
            }
            // This mutates the passed builder in place and returns Unit. It turns prettyPrint and
            // useArrayPolymorphism off and the other four options on.
            9 -> { val b = p1 as tl.g_2; b.encodeDefaults = true; b.isLenient = true; b.allowSpecialFloatingPointValues = true; b.allowStructuredMapKeys = true; b.prettyPrint = false; b.useArrayPolymorphism = false; Unit }
            // Cases 8, 3, 2 and 1 ignore their argument and return Unit, because an empty block
            // evaluates to Unit.
            8 -> {}
            7 -> { val m = p1 as MatchResult; q_2.s2(1, m.value) }
            6 -> {
                // ("a", 1) gives "a=1", while ("a", null) gives just "a".
                val (first, v) = p1 as Pair<*, *>
                val n = first as String
                if (v != null) "$n=$v" else n
            }
            5 -> (p1 as ValueWrapper).value.toString()
            // This returns true whatever the argument.
            4 -> true
            3 -> {}
            2 -> {}
            1 -> {}
            0 -> {
                val b = p1 as PluginOwner
                // One interceptor goes on the request pipeline's render phase. Two go on the
                // response pipeline's parse phase, installed DfCallback first and then
                // JsonTransforms case 23.
                b.requestPipeline.intercept(ToolNames.renderPhase, JsonTransforms(22, null))
                val cb = ResponsePhases.parsePhase
                b.responsePipeline.intercept(cb, DfCallback(null))
                b.responsePipeline.intercept(cb, JsonTransforms(23, null))
                Unit
            }
            else -> ek.i_2.e(p1 as dj.g_2)
        }
    }

    /**
     * Each field is a shared instance for one index. An instance holds no state beyond its index,
     * so callers can reuse it instead of allocating.
     */
    companion object {
        @JvmField
        val VALUE_0 = SelectorLambda(0)

        @JvmField
        val VALUE_1 = SelectorLambda(1)

        @JvmField
        val VALUE_2 = SelectorLambda(2)

        @JvmField
        val VALUE_3 = SelectorLambda(3)

        @JvmField
        val VALUE_4 = SelectorLambda(4)

        @JvmField
        val VALUE_5 = SelectorLambda(5)

        @JvmField
        val VALUE_6 = SelectorLambda(6)

        @JvmField
        val VALUE_7 = SelectorLambda(7)

        @JvmField
        val VALUE_8 = SelectorLambda(8)

        @JvmField
        val VALUE_9 = SelectorLambda(9)

        @JvmField
        val VALUE_10 = SelectorLambda(10)

        @JvmField
        val VALUE_11 = SelectorLambda(11)

        @JvmField
        val VALUE_12 = SelectorLambda(12)

        @JvmField
        val VALUE_13 = SelectorLambda(13)

        @JvmField
        val VALUE_14 = SelectorLambda(14)

        @JvmField
        val VALUE_15 = SelectorLambda(15)

        @JvmField
        val VALUE_16 = SelectorLambda(16)

        @JvmField
        val VALUE_17 = SelectorLambda(17)

        @JvmField
        val VALUE_18 = SelectorLambda(18)

        @JvmField
        val VALUE_19 = SelectorLambda(19)

        @JvmField
        val VALUE_20 = SelectorLambda(20)

        @JvmField
        val VALUE_21 = SelectorLambda(21)

        @JvmField
        val VALUE_22 = SelectorLambda(22)

        @JvmField
        val VALUE_23 = SelectorLambda(23)

        @JvmField
        val VALUE_24 = SelectorLambda(24)

        @JvmField
        val VALUE_25 = SelectorLambda(25)

        @JvmField
        val VALUE_26 = SelectorLambda(26)

        @JvmField
        val VALUE_27 = SelectorLambda(27)

        @JvmField
        val VALUE_28 = SelectorLambda(28)

        @JvmField
        val VALUE_29 = SelectorLambda(29)
    }
}
