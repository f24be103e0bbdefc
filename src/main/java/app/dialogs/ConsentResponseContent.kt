/*
 * Stores the arguments for one vc.l_2.h call and replays it as a composable lambda, passing
 * el.f0_2.c1 of the stored changed with bit 0 set instead of the received changed value.
 */
package app.dialogs

import app1001.common.domain.model.consent.ConsentUserResponse

import w0.Composer

class ConsentResponseContent(
    val response: ConsentUserResponse,
    val message: String,
    val enabled: Boolean,
    val onAccept: (Boolean) -> Unit,
    val onDecline: (Boolean) -> Unit,
    val changed: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        vc.l_2.h(
            response,
            message,
            enabled,
            onAccept,
            onDecline,
            composer,
            el.f0_2.c1(this.changed or 1)
        )
    }
}
