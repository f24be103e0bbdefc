/*
 * Packs the arguments of one of two composable calls into a single (Composer, Int) lambda and
 * replays that call on invoke. Kind 0 and 1 both call el.f0_2.m with the claim-dialog arguments,
 * and any other kind calls androidx.compose.material3.a.a with the second constructor's arguments.
 * Fields are stored untyped and cast back in invoke, so kind and field contents must match.
 */
package app.dialogs

import app1001.common.domain.model.subscription.PackageType

import i1.Modifier

import t0.w2_2

import w0.Composer

class ClaimDialogLambda : (Composer, Int) -> Unit {
    val kind: Int
    val flag: Boolean
    val content: Any
    val first: Any
    val second: Function<*>?
    val third: Any
    val enabled: Boolean
    val packageType: Any?
    val changed: Int
    val flags: Int

    /**
     * Meant for kind 0 or 1; any other kind sends these values to the else branch, where casting
     * the String content to (Boolean) -> Unit throws ClassCastException.
     */
    constructor(
        flag: Boolean,
        content: String,
        first: () -> Unit,
        second: () -> Unit,
        third: () -> Unit,
        enabled: Boolean,
        packageType: PackageType,
        changed: Int,
        flags: Int,
        kind: Int
    ) {
        this.kind = kind
        this.flag = flag
        this.content = content
        this.first = first
        this.second = second
        this.third = third
        this.enabled = enabled
        this.packageType = packageType
        this.changed = changed
        this.flags = flags
    }

    /**
     * Always sets kind 2; style goes into third and source into packageType, matching the argument
     * order of the else branch.
     */
    constructor(
        value: Boolean,
        onValueChange: (Boolean) -> Unit,
        modifier: Modifier,
        slotContent: ((Composer, Int) -> Unit)?,
        enabled: Boolean,
        style: w2_2,
        source: a0.l_2?,
        changed: Int,
        flags: Int
    ) {
        this.kind = 2
        this.flag = value
        this.content = onValueChange
        this.first = modifier
        this.second = slotContent
        this.enabled = enabled
        this.third = style
        this.packageType = source
        this.changed = changed
        this.flags = flags
    }

    /**
     * The received changed argument is ignored; every branch passes el.f0_2.c1 of the stored
     * changed with bit 0 set, so a stored 4 becomes 5 before the call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> el.f0_2.m(flag, content as String, first as () -> Unit, second as () -> Unit, third as () -> Unit, enabled, packageType as PackageType, composer, el.f0_2.c1(this.changed or 1), flags)

            1 -> el.f0_2.m(flag, content as String, first as () -> Unit, second as () -> Unit, third as () -> Unit, enabled, packageType as PackageType, composer, el.f0_2.c1(this.changed or 1), flags)

            else -> androidx.compose.material3.a.a(flag, content as (Boolean) -> Unit, first as Modifier, second as ((Composer, Int) -> Unit)?, enabled, third as w2_2, packageType as a0.l_2?, composer, el.f0_2.c1(this.changed or 1), flags)
        }
    }
}
