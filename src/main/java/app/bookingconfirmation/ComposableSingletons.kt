/*
 * Holds one shared composable lambda that shows a LoadingIndicator with a plain Modifier, created
 * once in this object.
 */
package app.bookingconfirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.components.LoadingIndicator

internal object ComposableSingletons {
    val contentLambda: @Composable () -> Unit = {
        LoadingIndicator(
            modifier = Modifier,
        )
    }
}
