// app.network.pipeline.ProfileViewModel: the profile screen's view model that ModuleProvider builds as i8.k_2 (index 12);
// app/profile/ui (ProcessEventReference, ProfileEventCollector) names it so.
package app.network.pipeline

typealias ProfileViewModel = i8.k_2
