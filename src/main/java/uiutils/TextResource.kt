package uiutils

import androidx.compose.runtime.Composable

/** The text to show for an error message, none when there is none. */
@Composable
fun asTextResource(message: String?): String? = message
