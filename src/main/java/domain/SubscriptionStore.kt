// domain.SubscriptionStore: the category listing's second source (app.category.CategoryViewModel.subscriptionStore,
// read for SHOW categories); app.content2.ContentBookmarkUseCase, which the category factory hands in, implements it.
package domain

interface SubscriptionStore
