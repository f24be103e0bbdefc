/*
 * Suspend lambda that navigates to the data Uri of an Intent, but only when the object returned by
 * viewModel.navController.h() reports hasDeepLink for that Uri. It then passes l5.a0_2(uri, null,
 * null) and null to navController.l. A null intent, a null Uri or a Uri with no match leaves
 * navigation untouched, and the lambda still completes with Unit. invoke runs a new copy from
 * create with the same intent and view model; the e0_2 argument is unused.
 */
package app.home.screen

import android.content.Intent
import app.auth.otp.AppNavigator
import app.coroutines.selects.e0_2
import kotlin.coroutines.Continuation
import gi.SuspendLambda
import l5.h
import l5.l

class DeepLinkIntentHandler(
    val intent: Intent?,
    val viewModel: AppNavigator,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion),
    Function2<e0_2, Continuation<Unit>, Any?> {
    override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> =
        DeepLinkIntentHandler(intent, viewModel, p2 as Continuation<Unit>)
    override fun invoke(p1: e0_2, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as DeepLinkIntentHandler).invokeSuspend(Result.success(Unit))
    override fun invokeSuspend(p1: Result<Any?>): Any? {
        if (intent != null && intent.data != null) {
            val navController = viewModel.navController
            val graph = navController.h()
            if (graph.hasDeepLink(intent.data!!)) {
                navController.l(
                    l5.a0_2(intent.data!!, null, null),
                    null)
            }
        }
        return Unit
    }
}
