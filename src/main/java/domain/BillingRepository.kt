// domain.BillingRepository: the configuration use case injected into Mobile1001Activity
// (usecase.GetCachedConfigurationUseCase, a supertype of app.content2.ConfigurationProvider which the component
// builds): the activity reads the stored configuration through it, without a network call.
package domain

typealias BillingRepository = usecase.GetCachedConfigurationUseCase
