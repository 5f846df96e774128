package app.ui.status

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The message of a screen that could not load its content. */
@Composable
fun ErrorMessage(message: String) {
    Text(text = message)
}
