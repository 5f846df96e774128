/*
 * Draws one meeting point as a clickable card. The card has a title row that shows a check icon
 * when the point is selected. When the model is expanded, is a Picked and has details, the card
 * also shows two text inputs. MeetingPointScreen keeps no state of its own: every visible value
 * comes from uiModel. Edits leave through onMeetingPointTransportUpdated with both current values.
 * A click on the card reports the model through onMeetingPointPicked. TransportInputField is the
 * shared labelled input used for both values.
 */
package app.meetingpoint.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import fr.quarevan.app.R
import app.meetingpoint.MeetingPoint
import app.meetingpoint.MeetingPoint.WithTransport as Picked
import compose.container.Card
import text.BodyText as Text
import app.ui.text2.UpperText
import app.ui.input.TextField
import ui.theme.AppTheme2.IconLocal
import ui.theme.AppTheme2.ScaleLocal
import ui.theme.AppTheme2.colors as themeColors

/**
 * Inputs only appear or change after the caller sends a new uiModel, because each edit is passed
 * upward and nothing is stored here.
 */
@Composable
fun MeetingPointScreen(
    uiModel: MeetingPoint,
    onMeetingPointPicked: (MeetingPoint) -> Unit,
    onMeetingPointTransportUpdated: (String, String) -> Unit,
    modifier: Modifier,
) {
    // The spring lets the card's height ease between sizes when the details row is added or
    // removed. A visibility threshold of one pixel in each direction lets the animation run until
    // the card is within a pixel of its final size.
    Card(
        uiModel.isExpanded,
        modifier = modifier.animateContentSize(
            animationSpec = spring(stiffness = 400f, visibilityThreshold = IntSize(1, 1)),
        ),
        content = {
            val itemPadding = IconLocal.current
            val colorScheme = ScaleLocal.current

            Column(
                verticalArrangement = Arrangement.spacedBy(itemPadding.sizing1),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight of 1f lets the title take all the width left over, so the check
                    // icon stays pinned to the right edge.
                    UpperText(
                        text = uiModel.title,
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Start,
                        color = colorScheme.onSurface,
                    )

                    if (uiModel.isSelected) {
                        // A null contentDescription leaves the icon silent for accessibility
                        // services, so selection is shown only visually.
                        Icon(
                            painter = painterResource(R.drawable.ic_check_circle),
                            contentDescription = null,
                            tint = colorScheme.primary,
                        )
                    }

                }

                // Extra information
                if (uiModel.isExpanded && uiModel is Picked) {
                    // If details is null, the expanded card shows only its title, even for a
                    // Picked. Each field's callback sends both values and replaces only the one
                    // being edited. For example, with note "12" and transport "bus", typing "bus
                    // 3" in the second field calls the callback with ("12", "bus 3"). A null note
                    // or transport is sent as an empty string.
                    uiModel.details?.let { details ->

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.spacedBy(
                                itemPadding.sizing1,
                            ),
                        ) {
                            // Transport Number
                            TransportInputField(
                                label = stringResource(details.labelRes),
                                iconRes = details.iconRes,
                                value = uiModel.note ?: "",
                                modifier = Modifier.weight(1f),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                ),
                                onValueChange = { transportNumber: String ->
                                    onMeetingPointTransportUpdated(
                                        transportNumber,
                                        uiModel.transport ?: "",
                                    )
                                },
                            )

                            // Transport
                            TransportInputField(
                                label = stringResource(R.string.details_transport),
                                iconRes = details.secondIconRes,
                                value = uiModel.transport ?: "",
                                modifier = Modifier.weight(1f),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Done,
                                ),
                                onValueChange = { newValue: String ->
                                    onMeetingPointTransportUpdated(
                                        uiModel.note ?: "",
                                        newValue,
                                    )
                                },
                            )
                        }
                    }
                }
            }
        },
        onClick = { onMeetingPointPicked(uiModel) },
    )
}

/**
 * The label text sits above a single-line input. The caller supplies value and receives each edit
 * through onValueChange, so the caller owns the text. Keyboard options, such as the Next or Done
 * action key, also come from the caller.
 */
@Composable
fun TransportInputField(
    modifier: Modifier,
    label: String,
    value: String,
    iconRes: Int,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
) {
    // These theme colors are separate from ScaleLocal and style both the label and the field.
    val colorScheme = themeColors()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = label,
            color = colorScheme.surfaceVariant,
        )

        // A transparent disabled indicator means a disabled field shows no underline. The focused
        // and unfocused states use theme colors for the indicator, and the unfocused state also
        // colors the text.
        TextField(
            value = value,
            onValueChange = onValueChange,
            keyboardOptions = keyboardOptions,
            maxLines = 1,
            readOnly = false,
            leadingIcon = { Icon(painter = painterResource(iconRes), contentDescription = null) },
            colors = TextFieldDefaults.colors(
                cursorColor = colorScheme.onSurface,
                disabledIndicatorColor = Color.Transparent,
                focusedIndicatorColor = colorScheme.onSurface,
                focusedLeadingIconColor = colorScheme.outlineStrong,
                unfocusedIndicatorColor = colorScheme.backgroundBright,
                unfocusedTextColor = colorScheme.surfaceVariant,
            ),
        )
    }
}
