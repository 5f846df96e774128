package app.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Draws a selectable step for every value except the selected one, which the thumb shows.
@Composable
fun SelectedCountLambda(
    count: Int,
    onValueChange: (Int) -> Unit,
    value: Int
) {
    if (count != value) {
        // Keyed on value and callback, so the click action is rebuilt only when either one
        // changes.
        val action = remember(value, onValueChange) { ActionInvoker(value, onValueChange) }
        PassengerControls.StepperButton(
            value = value,
            max = count,
            onClick = action
        )
    }
}
