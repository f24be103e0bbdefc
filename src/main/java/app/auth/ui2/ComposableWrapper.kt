/*
 * Stores the arguments of one of two calls, DetailsComposables.InputField or
 * DetailsComposables.PaymentErrorContent, and replays that call each time it is invoked with a
 * Composer. Each constructor fixes variant and copies its parameters into the shared generic
 * fields in its own order. invoke picks the target from variant and casts the fields back in that
 * same order. It passes changedFlags with bit 1 set, through el.f0_2.c1, and defaultFlags
 * unchanged.
 */
package app.auth.ui2

import details.DetailsComposables
import model.ResetModel
import app.subscription3.PaymentError
import u2.f0_2
import w0.Composer

// Restart lambda shared by two composables; variant selects which one is invoked.
class ComposableWrapper : Function2<Composer, Int, Unit> {

    /**
     * Set to 0 by the first constructor and to 1 by the second; invoke sends 0 to InputField and
     * any other value to PaymentErrorContent.
     */
    val variant: Int

    /**
     * The generic fields are filled differently per constructor, so firstValue is the f0_2 value
     * in variant 0 but the PaymentError in variant 1; invoke's casts only hold for the variant
     * that stored them.
     */
    val firstValue: Any?

    val secondValue: Any?

    val thirdValue: Any?

    val firstFlag: Boolean

    val fourthValue: Any?

    val secondFlag: Boolean

    val fifthValue: Any?

    val sixthValue: Any?

    val changedFlags: Int

    val defaultFlags: Int

    constructor(
        value: f0_2,
        onValueChange: (f0_2) -> Unit,
        errorMessage: ResetModel?,
        enabled: Boolean,
        label: String?,
        readOnly: Boolean,
        placeholder: String?,
        supportingText: String?,
        changed: Int,
        defaults: Int,
    ) {
        this.variant = 0
        this.firstValue = value
        this.secondValue = onValueChange
        this.thirdValue = errorMessage
        this.firstFlag = enabled
        this.fourthValue = label
        this.secondFlag = readOnly
        this.fifthValue = placeholder
        this.sixthValue = supportingText
        this.changedFlags = changed
        this.defaultFlags = defaults
    }

    constructor(
        enabled: Boolean,
        containerColor: PaymentError,
        readOnly: Boolean,
        shape: b3.k_2,
        leadingIcon: () -> Unit,
        trailingIcon: () -> Unit,
        onAction: () -> Unit,
        onClose: () -> Unit,
        changed: Int,
        defaults: Int,
    ) {
        this.variant = 1
        this.firstFlag = enabled
        this.firstValue = containerColor
        this.secondFlag = readOnly
        this.secondValue = shape
        this.thirdValue = leadingIcon
        this.fourthValue = trailingIcon
        this.fifthValue = onAction
        this.sixthValue = onClose
        this.changedFlags = changed
        this.defaultFlags = defaults
    }

    /**
     * The changed argument is not read; the stored changedFlags is used instead with bit 1 forced
     * on, so a stored 4 becomes 5 and a stored 5 stays 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (this.variant) {
            0 -> {
                DetailsComposables.InputField(firstValue as f0_2, secondValue as (f0_2) -> Unit, thirdValue as ResetModel?,
                        firstFlag, fourthValue as String?, secondFlag, fifthValue as String?, sixthValue as String?, composer,
                        el.f0_2.c1(changedFlags or 1), defaultFlags)
            }
            else -> {
                // Variant 1 reads firstFlag, firstValue, secondFlag and secondValue first, then
                // the four callbacks in the same order the second constructor stored them.
                DetailsComposables.PaymentErrorContent(firstFlag, firstValue as PaymentError, secondFlag, secondValue as b3.k_2,
                        thirdValue as () -> Unit, fourthValue as () -> Unit, fifthValue as () -> Unit, sixthValue as () -> Unit,
                        composer, el.f0_2.c1(changedFlags or 1), defaultFlags)
            }
        }
    }
}
