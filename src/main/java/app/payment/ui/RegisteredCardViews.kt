/*
 * Builds the registered-card block of the payment screen. The section stacks an optional
 * expiration warning above a single card tile. The tile shows a header, the card number, the
 * expiry and a delete action. The title and subtitle helpers share one rule: a highlighted flag
 * switches the text to the theme's primary color. The card applies that flag to the expiry label
 * and value together. Colors and spacing are read from AppTheme2 composition locals on every call.
 */
package app.payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.payment.PaymentTipUiModel
import androidx.compose.foundation.Image
import ui.text.ActionText
import app.ui.text2.StyledText as StringText
import app.ui.text2.UpperText
import ui.theme.AppTheme2

internal object RegisteredCardViews {

    @Composable
    fun RegisteredCardItem(
        item: PaymentTipUiModel.RegisteredCardUiModel.HasCard,
        onDeleteCard: (PaymentTipUiModel.RegisteredCardUiModel.HasCard) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val scale = AppTheme2.ScaleLocal.current
        val icon = AppTheme2.IconLocal.current

        // Modifier order matters here. Clip comes before background, so the fill takes the 15dp
        // rounded corners. Padding comes after background, so the colored area includes the inset.
        // The semantics entry gives the whole tile the card number as its description.
        Column(
            modifier = modifier
                .width(265.dp)
                .wrapContentHeight()
                .clip(RoundedCornerShape(15.dp))
                .background(scale.inverseOnSurface)
                .padding(icon.sizing2)
                .semantics { contentDescription = item.cardNumber },
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Groups all text, so the outer SpaceBetween keeps the delete action below it.
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    TitleText(text = stringResource(id = R.string.payment_card_holder_name))
                    // Copied to a local so the null check smart-casts it. With no icon resource,
                    // the header row holds only the holder label.
                    val iconRes = item.iconRes
                    if (iconRes != null) {
                        Image(
                            painter = painterResource(id = iconRes),
                            contentDescription = null,
                        )
                    }
                }
                Column {
                    SubtitleText(text = item.cardNumber)
                    Spacer(modifier = Modifier.height(icon.sizing2))
                    // The expiry label sits in the nested column while its value follows outside
                    // it. Both take the same flag, so they change color together.
                    TitleText(
                        text = stringResource(id = R.string.payment_card_expiration_date),
                        highlighted = item.isCreditCardDateHighlighted,
                    )
                }
                SubtitleText(
                    text = item.expirationDate,
                    highlighted = item.isCreditCardDateHighlighted,
                )
            }
            // align(End) puts the action at the tile's right edge. A tap passes the whole item,
            // not just an id, to onDeleteCard.
            ActionText(
                text = stringResource(id = R.string.registered_cards_delete),
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable { onDeleteCard(item) },
                color = scale.primary,
            )
        }
    }

    @Composable
    fun TitleText(text: String, modifier: Modifier = Modifier, highlighted: Boolean = false) {
        val scale = AppTheme2.ScaleLocal.current
        // For example, highlighted true gives scale.primary and false gives scale.surfaceBright.
        val color = if (highlighted) scale.primary else scale.surfaceBright
        UpperText(
            text = text,
            modifier = modifier,
            color = color,
        )
    }

    @Composable
    fun SubtitleText(text: String, modifier: Modifier = Modifier, highlighted: Boolean = false) {
        val scale = AppTheme2.ScaleLocal.current
        // Same highlight rule as TitleText, but the default color is scale.scrim, and the text is
        // drawn with StringText instead of UpperText.
        val color = if (highlighted) scale.primary else scale.scrim
        StringText(
            text = text,
            modifier = modifier,
            color = color,
        )
    }

    @Composable
    fun RegisteredCardSection(
        registeredCardUiModel: PaymentTipUiModel.RegisteredCardUiModel.HasCard,
        onDeleteCard: (PaymentTipUiModel.RegisteredCardUiModel.HasCard) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The warning line is emitted only for a non-null label. Otherwise the card is the
            // column's only child.
            registeredCardUiModel.expirationDateWarningLabel?.let { label ->
                CardNumberText(text = label)
            }
            // Centered on its own even though the column aligns children to the start, so the
            // fixed 265dp tile lines up under the centered warning text.
            RegisteredCardItem(
                item = registeredCardUiModel,
                onDeleteCard = onDeleteCard,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
        }
    }

    @Composable
    fun CardNumberText(text: String, modifier: Modifier = Modifier) {
        val scale = AppTheme2.ScaleLocal.current
        val icon = AppTheme2.IconLocal.current
        // fillMaxWidth together with TextAlign.Center centers the label across the section. The
        // vertical padding of sizing1Big separates it from the card below.
        UpperText(
            text = text,
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = icon.sizing1Big),
            color = scale.primary,
            textAlign = TextAlign.Center,
        )
    }
}
