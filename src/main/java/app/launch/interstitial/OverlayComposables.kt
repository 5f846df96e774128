/*
 * Draws a full-screen interstitial from an InterstitialUiModel. SkipOverlay is the entry point: it
 * stacks an optional countdown bar, a top bar with a close icon, the content area and a bottom row
 * of buttons. SlotColumn fixes that vertical order and gives the content area all remaining
 * height, while ContentItem chooses between a lone image and a centred title, image and subtitle
 * layout. User actions leave only through callbacks: close icon to onClose, skip button to
 * onSkipForever with the model's focusId, action button to onAction with its URL, and the
 * countdown's end to onTimerEnd.
 */
package app.launch.interstitial

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import fr.quarevan.app.R
import app.ui.spacing.DividerSpacer
import app.ui.spacing.FooterSpacer
import app.ui.spacing.HeaderSpacer
import app.ui.text2.CaptionUpperText
import app.ui.text2.StyledText as StringText
import app.ui.vehicle.BackgroundBox
import java.net.URL
import java.time.Duration
import ui.components.OutlinedButton as RefOutlinedButton
import ui.components.TextButton as RefTextButton
import ui.components.TopBar
import ui.theme.AppTheme2

/**
 * Bottom button row; each button appears only when its data is present, so the row can be empty.
 */
@Composable
private fun Banner(
    uiModel: InterstitialUiModel,
    onClose: () -> Unit,
    onAction: (link: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shown only when the model allows dismissal; SkipOverlay wires this onClose to
        // onSkipForever rather than to its own onClose.
        if (uiModel.showSkip) {
            RefOutlinedButton(text = stringResource(R.string.skip), onClick = onClose)
        }
        // Both a URL and a title are needed; a model with a URL but a null title draws no action
        // button.
        uiModel.actionUrl?.let { url ->
            uiModel.actionTitle?.let { title ->
                RefTextButton(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onAction(url) }
                )
            }
        }
    }

}

/**
 * The BoxScope receiver is the weighted Box from SlotColumn, which lets DetailContent centre
 * itself; in both branches body serves as the image's content description.
 */
@Composable
private fun BoxScope.ContentItem(
    title: String?,
    imageUrl: URL?,
    body: String?,
    subtitle: String?,
    modifier: Modifier
) {
    // Image-only content when there is no text to show
    if (title == null && subtitle == null && imageUrl != null) {
        ImageContent(imageUrl, body, modifier)
    } else {
        DetailContent(title, imageUrl, body, subtitle, modifier)
    }
}

/**
 * Fills the whole content area, clipped to 16dp rounded corners.
 */
@Composable
internal fun ImageContent(imageUrl: URL, contentDescription: String?, modifier: Modifier) {
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
    )
}

/**
 * Each part is skipped when null, but FooterSpacer is always drawn, so the subtitle keeps its gap
 * even without an image.
 */
@Composable
internal fun BoxScope.DetailContent(
    title: String?,
    imageUrl: URL?,
    body: String?,
    subtitle: String?,
    modifier: Modifier
) {
    Column(
        modifier = modifier.align(Alignment.Center),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        title?.let {
            StringText(
                text = it,
                color = AppTheme2.ScaleLocal.current.surface,
                textAlign = TextAlign.Center
            )
        }
        // The image has a fixed 220dp height, and its spacers above and below exist only when
        // there is an image.
        imageUrl?.let {
            HeaderSpacer()
            AsyncImage(
                model = it,
                contentDescription = body,
                modifier = Modifier
                    .height(220.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
            )
            DividerSpacer()
        }
        FooterSpacer()
        subtitle?.let {
            CaptionUpperText(
                text = it,
                color = AppTheme2.ScaleLocal.current.surface,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * One-shot countdown bar whose fill goes from empty to full over the given duration.
 */
@Composable
private fun AnimatedProgressBar(
    duration: Duration,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starting at false makes the first frame render at 0, so the change of target below is what
    // starts the animation.
    var isStarted by remember { mutableStateOf(false) }
    // Example: a 3-second duration gives a 3000 ms linear fill, and finishedListener then calls
    // onClick, which SkipOverlay wires to onTimerEnd.
    val animateBarProgress by animateFloatAsState(
        targetValue = if (isStarted) 1f else 0f,
        animationSpec = tween(duration.toMillis().toInt(), easing = LinearEasing),
        finishedListener = { onClick() },
        label = "animateBarProgress"
    )

    // Keyed on Unit, this runs once after the first composition, flipping the target from 0 to 1.
    LaunchedEffect(Unit) {
        isStarted = true
    }
    BackgroundBox(
        sizeProgress = animateBarProgress,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        progressColor = AppTheme2.ScaleLocal.current.primary,
        backgroundColor = AppTheme2.ScaleLocal.current.onPrimary
    )
}

@Composable
internal fun SkipOverlay(
    uiModel: InterstitialUiModel,
    onClose: () -> Unit,
    onAction: (link: String) -> Unit,
    onSkipForever: (focusId: String) -> Unit,
    onTimerEnd: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Top padding equals the status bar inset, so content starts below the status bar while the
    // background extends behind it.
    Column(
        Modifier
            .fillMaxSize()
            .background(AppTheme2.ScaleLocal.current.primary)
            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
    ) {
        // Without a duration slot1 draws nothing, and no timer ends the interstitial.
        SlotColumn(
            slot1 = { uiModel.duration?.let { AnimatedProgressBar(it, onTimerEnd) } },
            slot2 = { LoadingPlaceholder(onRetry = onClose) },
            slot3 = { ContentItem(uiModel.title, uiModel.imageUrl, uiModel.body, uiModel.subtitle, Modifier) }
        ) { Banner(uiModel, { onSkipForever(uiModel.focusId) }, onAction) }
    }
}

/**
 * slot1 spans the full width outside the content padding; the other slots sit inside a padded
 * column that takes the remaining height.
 */
@Composable
private fun SlotColumn(
    slot1: @Composable () -> Unit,
    slot2: @Composable () -> Unit,
    slot3: @Composable BoxScope.() -> Unit,
    slot4: @Composable () -> Unit
) {
    Column {
        slot1.invoke()
        Column(
            Modifier
                .weight(1f)
                .padding(
                    horizontal = AppTheme2.DimensionsLocal.current.contentPaddingHorizontal,
                    vertical = AppTheme2.DimensionsLocal.current.contentPaddingVertical
                )
        ) {
            Column {
                slot2.invoke()
                // weight(1f) gives the content all height left between slot2 and slot4.
                Box(Modifier.weight(1f)) { slot3.invoke(this) }
                slot4.invoke()
            }
        }
    }
}

/**
 * A top bar whose only control is a close icon that calls onRetry; the icon has no content
 * description.
 */
@Composable
private fun LoadingPlaceholder(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    TopBar(
        navigationIcon = {},
        title = {},
        actions = {
            IconButton(onClick = onRetry) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        height = AppTheme2.DimensionsLocal.current.barHeight,
        modifier = modifier
    )

}
