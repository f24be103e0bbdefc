// domain.BillingRepository: the application-configuration use case injected into Mobile1001Activity, which is
// app.content2.ConfigurationProvider (the activity reads its applicationConfiguration).
package domain

typealias BillingRepository = app.content2.ConfigurationProvider
