// One choice of a searchable option list: the text shown and the value handed back when it is picked (read by
// app/auth/ui2/SearchResultSelectCoroutine.kt, PhoneNumberFormColumn.kt, SearchInputCallback.kt).
package app.model

/** [label] is what the list shows and the search matches; [value] goes to the selection callback. */
data class LabeledOption(val label: String, val value: String?)
