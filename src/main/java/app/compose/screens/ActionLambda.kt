package app.compose.screens

import app.cache.TrackingBuilder
import app.config.ActionKeyHolder
import app.config.ConfigKeyHolder
import app.config.ConfigTarget
import app.config.ConfigValue
import app.config.ConfigWriter
import app.encoding.UrlChars
import app.navigation.NavHostKt
import app1001.common.domain.model.MediaAsset
import lazy.grid.LazyMeasuredItem
import settings.SettingsScope
import settings.SettingsScopeImpl
import sheet.SheetAction
import sheet.SheetState

/**
 * Function object shared by several call sites, selected by `kind`:
 *
 *  0  → enables the settings scope when `flag` is off and the `target` predicate returns true
 *  1  → returns one of two values of the item at the given index of the `target` list
 *  2  → writes the marker key when `flag` is off, then the action built from the `target` sheet state
 *  3  → trackingBuilder.event = if flag "action.favoritesAdd" else "action.favoritesRemove",
 *       plus the parameters of the `target` media asset
 *  4  → URL-encodes one byte into the `target` builder, '+' for a space when `flag` is set
 */
class ActionLambda(
    val kind: Int,
    val target: Any?,
    val flag: Boolean,
) : (Any?) -> Any? {
    /**
     * This constructor always sets kind 4, the URL-encoding branch.
     */
    constructor(builder: StringBuilder, flag: Boolean) : this(4, builder, flag)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val switchState = arg as SettingsScope
                // When flag is set, the predicate is never invoked and the scope is disabled.
                val enabled = !flag && (target as () -> Boolean).invoke()
                (switchState as SettingsScopeImpl).setEnabled(enabled)
            }
            1 -> {
                val idx = (arg as Number).toInt()
                val item = (target as List<*>)[idx] as LazyMeasuredItem
                return if (flag) item.primaryValue else item.secondaryValue
            }
            2 -> {
                val target2 = arg as ConfigTarget
                // The marker is written before the action, and only when flag is off.
                if (!flag) { (target2 as ConfigWriter).writeAndUpdate(ConfigKeyHolder.markerKey, Unit) }
                val action = SheetAction(target as SheetState, 1)
                (target2 as ConfigWriter).writeAndUpdate(ActionKeyHolder.actionKey, ConfigValue(null, action))
            }
            3 -> {
                val tracking = arg as TrackingBuilder
                tracking.event = if (flag) "action.favoritesAdd" else "action.favoritesRemove"
                tracking.putAll(NavHostKt.mediaParams(target as MediaAsset))
            }
            else -> {
                val builder = target as StringBuilder
                // toByte keeps the low 8 bits, for example 288 becomes 32, a space.
                val byteValue = (arg as Number).toByte()
                // A byte found in either SAFE or EXTRA is appended unchanged.
                if (!UrlChars.SAFE.contains(byteValue) && !UrlChars.EXTRA.contains(byteValue)) {
                    // A space becomes '+' only when requested; everything else is percent-encoded.
                    if (flag && byteValue == ' '.code.toByte()) {
                        builder.append('+')
                    } else {
                        builder.append(UrlChars.percentEncode(byteValue))
                    }
                } else {
                    builder.append(byteValue.toInt().toChar())
                }
            }
        }
        // Every kind except 1 returns Unit.
        return Unit
    }
}
