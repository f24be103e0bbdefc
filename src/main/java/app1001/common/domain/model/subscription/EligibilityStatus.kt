/*
 * Closed set of three eligibility outcomes, declared as a plain enum without a serialization
 * annotation.
 */
package app1001.common.domain.model.subscription

enum class EligibilityStatus { ELIGIBLE, NOT_ELIGIBLE, CLAIMED }
