/*
 * Lays out three text links for a register form: personal data on its own line, then a row with
 * the credits entry on the left and the terms link pushed to the right. Every link goes through
 * LinkText, which styles the text and attaches its callback; IconTextRow puts a tinted icon before
 * one of them. No state is held, and each tap just calls the matching lambda.
 */
package app.ui.promo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.menu2.MenuUiModel
import app.ui.text2.StyledText
import fr.quarevan.app.R
import ui.theme.AppTheme2

/**
 * Links to personal data, credits and terms.
 */
object RegisterFormSections {

    @Composable
    fun RegisterFormContent(
        uiModel: MenuUiModel,
        onPersonalData: () -> Unit,
        onCredits: () -> Unit,
        onTerms: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // This 8dp padding adds to the 8dp inside each LinkText, so the visible text sits 16dp
        // from the column's edge.
        Column(
            modifier = modifier.fillMaxWidth().padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LinkText(
                text = stringResource(R.string.webview_personal_data),
                onClick = onPersonalData
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Unlike the other two labels, the credits text comes from the model rather than
                // from a string resource.
                IconTextRow(
                    text = uiModel.creditsText,
                    onClick = onCredits
                )
                LinkText(
                    text = stringResource(R.string.webview_termsandconditions),
                    onClick = onTerms
                )
            }
        }
    }

    @Composable
    fun LinkText(
        text: String,
        onClick: () -> Unit
    ) {
        val colorScheme = AppTheme2.ScaleLocal.current
        // clickable comes before padding, so the 8dp around the text is part of the touch target.
        StyledText(
            text = text,
            color = colorScheme.onTertiaryContainer,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(8.dp)
        )
    }

    @Composable
    fun IconTextRow(
        text: String,
        onClick: () -> Unit
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val colorScheme = AppTheme2.ScaleLocal.current
            // The icon is tinted with the same colour as the link text. The Row itself is not
            // clickable, so only the text and its padding respond to taps, not the icon.
            Icon(
                painter = painterResource(R.drawable.animation_checked_settings_icon),
                contentDescription = null,
                tint = colorScheme.onTertiaryContainer
            )
            LinkText(text = text, onClick = onClick)
        }
    }
}
