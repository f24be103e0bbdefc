/*
 * Lists period kinds: monthly, yearly, and undefined for neither.
 */
package app1001.common.domain.model.cms

enum class PeriodType() {
    monthly,
    yearly,
    undefined
}
