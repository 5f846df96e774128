/*
 * Builds the empty-card prompt for payment: a dashed, rounded, tappable box with an add icon and
 * an upper-case caption, followed by a centred explanatory line. AddCardSection stacks
 * AddCardButton above AddCardLabel and passes the tap callback to the button only, so onAddCard
 * fires solely from the dashed box.
 */
package app.payment.ui

import fr.quarevan.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.text2.StyledText as TextWithDefaults
import app.ui.text2.UpperText
import ui.theme.AppTheme2.colors
import ui.theme.AppTheme2.dimensions

/**
 * The caller's modifier reaches only the button; the label gets a bare Modifier, so padding or
 * offsets passed in do not move the text.
 */
@Composable
fun AddCardSection(
    modifier: Modifier,
    onAddCard: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AddCardButton(
            modifier = modifier,
            onAddCard = onAddCard
        )
        AddCardLabel(
            modifier = Modifier,
        )
    }
}

@Composable
fun AddCardButton(
    modifier: Modifier,
    onAddCard: () -> Unit,
) {
    // The box is fixed at 265 by 150 dp, and clip comes before clickable, so the press ripple
    // stays inside the rounded shape. RoundedCornerShape(15) means 15 percent of the shorter side,
    // which is 22.5 dp here.
    Box(
        modifier = modifier
            .size(265.dp, 150.dp)
            .clip(RoundedCornerShape(15))
            .clickable(onClick = onAddCard)
    ) {
        // Canvas's draw lambda is not composable, so the theme colour is read here during
        // composition and captured.
        val dashColor = colors().surfaceVariant

        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            // Draws only the outline: the stroke is 8 px wide, dashed as 10 px drawn then a 10 px
            // gap starting at phase 0, and the corner radius is in pixels rather than dp.
            drawRoundRect(
                color = dashColor,
                topLeft = Offset(0f, 0f),
                size = size,
                cornerRadius = CornerRadius(45f, 45f),
                style = Stroke(
                    width = 8f,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                )
            )
        }
        // Declared after the Canvas, so Box draws this content over the dashed border.
        Column(
            modifier = Modifier
                .padding(dimensions().sizing2)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.common_paimentadd),
                contentDescription = null,
                modifier = Modifier.size(70.dp)
            )
            UpperText(
                text = stringResource(R.string.common_add).uppercase(),
                color = colors().surfaceVariant,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun AddCardLabel(
    modifier: Modifier,
) {
    TextWithDefaults(
        text = stringResource(R.string.payment_add_card_description),
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = dimensions().sizing2),
        color = colors().surfaceVariant,
        textAlign = TextAlign.Center
    )
}
