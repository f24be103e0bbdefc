// app.auth.activateAccount: the OSN+ partner activation (app.user.MiddlewareDataSource.activateIspAccess, svod/aggregation/osn)
// under the name app.auth.ActiveSubscriptionRepository calls.
package app.auth

import app.user.MiddlewareDataSource

internal suspend fun MiddlewareDataSource.activateAccount(): Result<Boolean> = activateIspAccess()
