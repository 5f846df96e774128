package messages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R
import ui.components.TextButton
import ui.theme.AppTheme2 as AppTheme

/** The button a message card offers under its text. */
class MessageAction(val onClick: () -> Unit)

/** A message shown over the screen in a card, with one button that acknowledges it. */
@Composable
fun MessageCard(message: String, modifier: Modifier = Modifier, action: MessageAction) {
    Card(modifier = modifier) {
        Column(Modifier.padding(AppTheme.dimensions.horizontalPadding)) {
            Text(message, color = AppTheme.colors.textPrimary)
            TextButton(text = stringResource(R.string.common_ok), onClick = action.onClick)
        }
    }
}
