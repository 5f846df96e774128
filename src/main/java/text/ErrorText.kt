package text

import androidx.compose.runtime.Composable

/** The error text to show under a field, none when there is none. */
@Composable
fun errorTextOf(message: String?): String? = message
