/*
 * Builds a booking summary column of icon rows on a theme background. The rows are, in order, an
 * optional status row, an optional departure row, and the route summary drawn by
 * renderRouteSummary. The taxi row goes before or after the route summary depending on showTaxi.
 * Every row except the summary goes through AddressRow, which places an icon beside the title and
 * subtitle. AddressRow hands the caption to a TextLambda of kind 0, so the caption feeds the row's
 * semantics and is not drawn as text. Default colours and the text style are read from the theme
 * locals on each composition.
 */
package app.route.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ui.theme.Dimensions as G7Dimensions
import ui.theme.AppTypography as G7Typography
import app.theme.ColorScheme
import app.ui.booking.BookingMainInfoUiModel
import app.ui.booking.AddressUiModel
import app.meeting.MeetingPointId
import ui.theme.AppTheme2

/**
 * Colours and text style default to values from the theme locals.
 */
@Composable
fun AddressContent(uiModel: BookingMainInfoUiModel,
                   onFavoriteAddressClick: (AddressUiModel, Boolean) -> Unit,
                   onWalkingGuideClick: (MeetingPointId) -> Unit,
                   modifier: Modifier = Modifier,
                   backgroundColor: Color = AppTheme2.ScaleLocal.current.background,
                   textColor: Color = AppTheme2.ScaleLocal.current.textPrimary,
                   secondaryColor: Color = AppTheme2.ScaleLocal.current.primary,
                   iconTint: Color = AppTheme2.ScaleLocal.current.primary,
                   accentColor: Color = AppTheme2.ScaleLocal.current.primary,
                   textStyle: TextStyle = AppTheme2.ContentColorLocal.current.body,
                   showTaxi: Boolean = true,
                   showFavorite: Boolean = true) {
    // Margins come from the IconLocal dimensions; the vertical margin is also used as the gap
    // between rows.
    val dimens = AppTheme2.IconLocal.current
    // Background is applied before padding, so the colour fills the padded area as well;
    // fillMaxWidth comes last.
    Column(modifier = modifier
            .background(backgroundColor, RectangleShape)
            .padding(horizontal = dimens.commonHorizontalMargin, vertical = dimens.commonVerticalMargin)
            .fillMaxWidth(),
           verticalArrangement = Arrangement.spacedBy(dimens.commonVerticalMargin)) {
        // A missing statusDescription drops the row entirely; when present it has only a title,
        // with no subtitle or caption.
        val statusDescription = uiModel.statusDescription
        if (statusDescription != null) {
            AddressRow(
                iconRes = statusDescription.iconRes,
                title = statusDescription.text,
                subtitle = null,
                caption = null,
                textColor = textColor,
                iconTint = iconTint,
                textStyle = textStyle,
                modifier = Modifier)
        }
        val departure = uiModel.departure
        if (departure != null) {
            // The departure row sets a caption from a string resource, so that text reaches
            // AddressRow's semantics only, never the visible Text.
            AddressRow(
                iconRes = 2131232337,
                title = departure.main,
                subtitle = null,
                caption = stringResource(2132017279),
                textColor = textColor,
                iconTint = iconTint,
                textStyle = textStyle,
                modifier = Modifier)
        }
        // The taxi row is shown either above or below the route summary.
        if (showTaxi) {
            val taxi = uiModel.taxi
            if (taxi != null) {
                AddressRow(
                    iconRes = 2131232511,
                    title = taxi.info.toString(),
                    subtitle = taxi.plateNumber.toString(),
                    caption = null,
                    textColor = textColor,
                    iconTint = iconTint,
                    textStyle = textStyle,
                    modifier = Modifier)
            }
        }
        // Arrival, planned date and both click callbacks are only passed through to
        // renderRouteSummary, together with the colours and showFavorite.
        renderRouteSummary(uiModel.arrival, uiModel.plannedDate, onFavoriteAddressClick, onWalkingGuideClick,
            textColor = textColor,
            secondaryColor = secondaryColor,
            iconTint = iconTint,
            accentColor = accentColor,
            textStyle = textStyle,
            showFavorite = showFavorite)
        // Exactly one of the two taxi branches runs, so the taxi row appears at most once:
        // showTaxi true puts it above the summary, false puts it below; a null taxi shows nothing
        // in either case.
        if (!showTaxi) {
            val taxi = uiModel.taxi
            if (taxi != null) {
                AddressRow(
                    iconRes = 2131232511,
                    title = taxi.info.toString(),
                    subtitle = taxi.plateNumber.toString(),
                    caption = null,
                    textColor = textColor,
                    iconTint = iconTint,
                    textStyle = textStyle,
                    modifier = Modifier)
            }
        }
    }
}

/**
 * Lays out one row as an icon and a column of title and subtitle; a null title or subtitle is
 * skipped, so with both null only the icon is drawn.
 */
@Composable
fun AddressRow(iconRes: Int,
               title: String?,
               subtitle: String?,
               caption: String?,
               textColor: Color,
               iconTint: Color,
               textStyle: TextStyle,
               modifier: Modifier = Modifier) {
    // The same dimension local supplies the gap between icon and text column, using the vertical
    // margin as a horizontal spacing.
    val dimens = AppTheme2.IconLocal.current
    // The caption is only exposed to accessibility services.
    val captionSemantics = remember(caption) { TextLambda(caption, 0) }
    Row(modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false, properties = captionSemantics),
        horizontalArrangement = Arrangement.spacedBy(dimens.commonVerticalMargin),
        verticalAlignment = Alignment.CenterVertically) {
        // The null contentDescription leaves the icon without a description of its own in
        // semantics.
        Icon(painter = painterResource(iconRes), modifier = Modifier, contentDescription = null, tint = iconTint)
        // Weight 1 with fill lets the text column take all the width left after the icon.
        Column(modifier = Modifier.weight(1f, true)) {
            if (title != null) {
                Text(
                    text = title,
                    color = textColor,
                    textAlign = TextAlign.Left,
                    style = textStyle,
                    modifier = Modifier)
            }
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = textColor,
                    textAlign = TextAlign.Left,
                    style = textStyle,
                    modifier = Modifier)
            }
        }
    }
}
