// The plans a preview shows (named by app/cyneren/ui/SharedComposables.kt): none.
package app.preview.data

import app1001.common.domain.model.cms.Option

val previewData: List<Option> = emptyList()
