/*
 * Adapts a parameterless composable to a PaddingValues slot; the padding is neither passed on nor
 * applied.
 */
package app.ordertracking.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class ContentSlotRenderer(private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        content()
    }
}
