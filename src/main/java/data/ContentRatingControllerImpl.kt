// data.ContentRatingControllerImpl: the content rating controller PlayerActivity casts its injected
// ContentRatingController to; it is app.content2.ContentRatingPreferences (the component's key 27).
package data

typealias ContentRatingControllerImpl = app.content2.ContentRatingPreferences
