package app1001.common.domain.model

/**
 * Tabs under the details of a movie or show.
 */
enum class ContentDetailsTabType { EPISODES, RECOMMENDATIONS, TRAILER }
