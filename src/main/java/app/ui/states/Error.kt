/*
 * Centres an error message above a tappable retry label in a full-size column. The theme's sizing2
 * value pads both the column and the label.
 */
package app.ui.states

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.StyledText
import ui.theme.AppTheme2

/** An error screen: the message, and under it the action that tries again. */
@Composable
fun Error(message: String, actionText: String, onActionClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxSize().padding(AppTheme2.IconLocal.current.sizing2),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Centre alignment keeps a message of several lines balanced in the centred column.
        StyledText(text = message, textAlign = TextAlign.Center)
        // Padding comes before clickable in the chain, so the padding lies outside the touch area.
        // The accent colour sets the action apart from the message.
        StyledText(
            text = actionText,
            modifier = Modifier.padding(AppTheme2.IconLocal.current.sizing2).clickable(onClick = onActionClick),
            color = AppTheme2.colors.accent,
        )
    }
}
