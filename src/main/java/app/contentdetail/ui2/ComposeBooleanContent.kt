/*
 * Composable that passes the enabled flag unchanged to DetailsComposables.booleanContent.
 */
package app.contentdetail.ui2

import androidx.compose.runtime.Composable
import dd.DetailsComposables

@Composable
internal fun ComposeBooleanContent(enabled: Boolean) = DetailsComposables.booleanContent(enabled)
