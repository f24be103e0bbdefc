// p7.AccountRepository: domain.ResetApi under the name CreatePasswordViewModel holds it by (app.content2.AccountCheck).
package p7

import domain.ResetApi

interface AccountRepository : ResetApi
