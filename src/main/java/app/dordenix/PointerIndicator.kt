/*
 * Draws a 40dp-high rounded map marker: a filled circle holding either the arrival estimate in
 * whole minutes or a placeholder icon, then optional title and description lines and, when
 * clickable, a chevron. PointerIndicator reads the model and passes its fields to the two private
 * composables. Width changes are animated over ANIMATION_DURATION, and each finished animation
 * fires the model's callback and then the caller's. Screen readers get one replaced description
 * per section instead of the individual texts.
 */
package app.dordenix

import fr.quarevan.app.R
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.time.Duration
import app.ui.spacing.SectionSpacer
import ui.theme.AppTheme2 as AppTheme2Props
import app.ui.text2.CaptionUpperText as CaptionText
import app.ui.text2.StyledText as StringText
import app.ui.text2.StyledText
import app.ui.text2.StyledText as ValueText

/**
 * Converted to whole milliseconds and truncated to Int when building the tween.
 */
internal val ANIMATION_DURATION: Duration = Duration.ofMillis(100L)

@Composable
private fun PointerIndicatorLabels(title: String?, description: String?, contentDescription: String?, isClickable: Boolean) {

    // Spacers wrap the labels only when title or description exists, so a marker with neither gets
    // no gap beside the circle.
    if (title != null || description != null) SectionSpacer()

    val scope = AppTheme2Props.ScaleLocal.current
    // The 192dp width cap plus one-line limits make long text end in an ellipsis instead of
    // widening the marker.
    Column(
        modifier = Modifier
            .widthIn(min = 0.dp, max = 192.dp)
            .clearAndSetSemantics(remember(title, contentDescription) { ContentDescriptionSemantics(contentDescription, title) }),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (title != null) {
            StringText(
                text = title,
                color = scope.outline,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        if (description != null) {
            StyledText(
                text = description,
                color = scope.outlineVariant,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    if (title != null || description != null) SectionSpacer()

    // The chevron carries no description of its own and adds its own trailing spacer.
    if (isClickable) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_next),
            contentDescription = null,
            tint = AppTheme2Props.ScaleLocal.current.outlineVariant,
        )

        SectionSpacer()
    }
}

@Composable
private fun EstimatedTimeArrival(duration: Duration, modifier: Modifier) {
    // toMinutes truncates, so 90 seconds reads as 1 both on screen and in the spoken text.
    val contentDescription = stringResource(R.string.pointer_eta_content_description, duration.toMinutes().toString())

    val scope = AppTheme2Props.ScaleLocal.current

    // The number and unit are announced only as this formatted sentence, not as separate texts.
    Column(
        modifier = modifier
            .clearAndSetSemantics { this.contentDescription = contentDescription },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ValueText(
            text = "${duration.toMinutes()}",
            color = scope.onPrimary,
            maxLines = 1,
        )
        CaptionText(
            text = stringResource(R.string.pointer_eta_unit).uppercase(),
            color = scope.onPrimary,
            maxLines = 1,
        )
    }
}

@Composable
fun PointerIndicator(
    uiModel: MapPointerIndicatorUiModel,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit) = {},
    onFinishedAnimation: (() -> Unit) = {},
) {
    Surface(
        modifier = modifier
            .height(40.dp)
            .clickable(
                enabled = uiModel.isClickable,
                onClick = onClick
            )
            .animateContentSize(
                animationSpec = tween(durationMillis = ANIMATION_DURATION.toMillis().toInt()),
                finishedListener = { _, _ ->
                    uiModel.onFinishedAnimation()
                    onFinishedAnimation()
                }
            ),
        shape = RoundedCornerShape(24.dp),
        color = AppTheme2Props.ScaleLocal.current.surface,
        shadowElevation = 1.dp,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Padding comes before the background, so the filled circle is 36dp across inside the
            // 40dp slot.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .padding(2.dp)
                    .background(AppTheme2Props.ScaleLocal.current.primary, CircleShape)
            ) {
                // let returns Unit here, so the run branch is reached only when the estimate is
                // null.
                uiModel.estimatedTimeArrivalValue?.let {
                    EstimatedTimeArrival(it, Modifier.align(Alignment.Center))
                } ?: run {
                    Image(
                        painter = painterResource(R.drawable.ic_pointer_placeholder),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
            }

            PointerIndicatorLabels(
                title = uiModel.title,
                description = uiModel.description,
                contentDescription = uiModel.contentDescription,
                isClickable = uiModel.isClickable
            )
        }
    }
}
