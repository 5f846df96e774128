/*
 * Draws one credit card menu entry as a full-width clickable row: a round 24dp icon, a spacer,
 * then a caption over a title, both from string resources. The caller passes the item model and a
 * callback, and a tap hands that same model back to the callback. Theme values come from the
 * AppTheme2 composition locals. The item's isEnable flag only changes colours; the row reacts to
 * clicks either way.
 */
package app.ui.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.menu2.ComposeItems
import app.ui.spacing.ContentSpacer
import app.ui.text2.CaptionUpperText
import app.ui.text2.UpperText
import fr.quarevan.app.R
import ui.theme.AppTheme2

/**
 * Stateless composable showing a credit card menu entry.
 */
object CreditCardItem {

    @Composable
    fun showCreditCard(
        uiModel: ComposeItems.CreditCard,
        onClick: (ComposeItems.CreditCard) -> Unit,
        modifier: Modifier = Modifier,
        horizontalPadding: Float
    ) {
        // Keyed on both uiModel and onClick, so clickable gets the same lambda across
        // recompositions until one of them changes, and a tap always reports the current model.
        val onClickAction = remember(uiModel, onClick) { { onClick(uiModel) } }
        val iconDimensions = AppTheme2.IconLocal.current
        val colorScheme = AppTheme2.ScaleLocal.current

        // clickable comes before padding, so the tap area includes the padding. horizontalPadding
        // is a plain Float turned into dp here; for example, 16f gives 16dp on each side.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = onClickAction)
                .padding(
                    horizontal = horizontalPadding.dp,
                    vertical = iconDimensions.commonVerticalMargin
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Shared by the icon background and the caption: with isEnable false both switch to
            // onSurfaceDisabled, while the title below keeps onTertiary.
            val backgroundColor = if (uiModel.isEnable) {
                colorScheme.onBackground
            } else {
                colorScheme.onSurfaceDisabled
            }

            // A corner radius equal to the 24dp size makes the background a circle.
            // Color.Unspecified keeps the drawable's own colours, and a null description means
            // screen readers skip the icon.
            Icon(
                painter = painterResource(R.drawable.ic_credit_cards),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .background(
                        color = backgroundColor,
                        shape = RoundedCornerShape(24.dp)
                    ),
                tint = Color.Unspecified
            )
            ContentSpacer()
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                CaptionUpperText(
                    text = stringResource(R.string.credit_cards_list_display_management_text),
                    color = backgroundColor
                )
                UpperText(
                    text = stringResource(R.string.credit_card_section_title),
                    color = colorScheme.onTertiary
                )
            }
        }
    }
}
