/*
 * Renders the tracking card for one order: a booking status banner on top and a details panel
 * below it, holding driver info, a progress bar and an address card. TrackingContent turns the
 * single isVisible flag into two staggered flags. The status therefore slides in before the
 * details fade in, and the details fade out before the status leaves. The timed progress bar runs
 * linearly from a start fraction to full over the remaining minutes. It restarts only when the
 * status's restart key changes.
 */
package app.ordertracking.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme2 as AppTheme
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors
import app.ui.address.AddressCard
import app.ui.spacing.HorizontalSpacer
import app.ui.status.BookingStatusCard
import app.ui.text2.StyledText as StringText
import app.ui.text2.StyledText as TextWithDefaults
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract.DriverInfo
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract.OrderTrackingEntry
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract.TrackingStatus
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

@Composable
fun TrackingContent(
    uiModel: OrderTrackingEntry,
    onWalkingGuide: () -> Unit,
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape,
    isVisible: Boolean,
    animationDuration: Int = 400,
) {
    // Both flags start from isVisible, so a card that is already visible when first composed
    // appears at once, without the staggered sequence.
    var isContentVisible by remember { mutableStateOf(isVisible) }
    var isStatusVisible by remember { mutableStateOf(isVisible) }
    // Status and content are shown one after the other, and hidden in reverse order
    LaunchedEffect(isVisible) {
        if (isVisible) {
            isStatusVisible = true
            // With the default 400 ms, the status slide waits 300 ms and lasts 100 ms, so it ends
            // just as this wait does and the content begins fading in.
            delay(animationDuration.toLong())
            isContentVisible = true
        } else {
            isContentVisible = false
            // If isVisible flips during this wait, the effect is cancelled and restarted with the
            // new key, so the pending second step never runs.
            delay(animationDuration.toLong())
            isStatusVisible = false
        }
    }
    Column(modifier = modifier.fillMaxWidth()) {
        BookingStatus(
            uiModel = uiModel,
            isVisible = isStatusVisible,
            animationDuration = animationDuration,
            shape = shape,
        )
        BookingContent(
            uiModel = uiModel,
            isContentVisible = isContentVisible,
            isStatusVisible = isStatusVisible,
            shape = shape,
            animationDuration = animationDuration,
            onWalkingGuide = onWalkingGuide,
        )
    }
}

@Composable
private fun BookingStatus(
    uiModel: OrderTrackingEntry,
    isVisible: Boolean,
    animationDuration: Int,
    shape: RoundedCornerShape,
) {
    // Only an enter transition is given, so hiding uses AnimatedVisibility's default exit. On
    // entry, the banner slides up from one full height below its place.
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = (0.25 * animationDuration).roundToInt(),
                delayMillis = (animationDuration * 0.75).roundToInt(),
                easing = LinearEasing,
            ),
            initialOffsetY = { fullHeight -> fullHeight },
        ),
        label = "tracking booking status",
    ) {
        // A null status leaves the banner empty while its visibility still animates. The no-op
        // callback is remembered, so the same instance is passed on every recomposition.
        uiModel.status?.let { status ->
            BookingStatusCard(status, remember { NoOpCallback() }, Modifier.clip(shape))
        }
    }
}

@Composable
private fun BookingContent(
    uiModel: OrderTrackingEntry,
    isContentVisible: Boolean,
    isStatusVisible: Boolean,
    shape: RoundedCornerShape,
    animationDuration: Int,
    onWalkingGuide: () -> Unit,
) {
    // Cross-fades between the details panel and an empty full-width spacer, with both sides fading
    // over the full animation duration.
    AnimatedContent(
        targetState = isContentVisible,
        transitionSpec = {
            fadeIn(tween(animationDuration)) togetherWith fadeOut(tween(animationDuration))
        },
        label = "tracking booking content",
    ) { visible ->
        if (visible) {
            // While the banner is shown, primary colour is painted behind the rounded surface
            // shape, so the corner gaps show primary rather than being transparent. The surface
            // colour is then drawn clipped to the shape.
            Column(
                modifier = Modifier
                    .background(if (isStatusVisible) AppTheme.colors.primary else Color.Transparent)
                    .background(AppTheme.colors.surface, shape)
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                horizontalAlignment = Alignment.Start,
            ) {
                // The driver row and address card are skipped when their fields are null. The
                // progress content is always called and decides for itself what to draw.
                uiModel.driverInfo?.let { DriverInfoRow(it) }
                Content(uiModel.progress)
                // The card's first callback is an empty two-argument lambda, so that event does
                // nothing here. The second callback opens the walking guide.
                uiModel.address?.let { address ->
                    AddressCard(
                        address,
                        uiModel.addressDetails,
                        { _, _ -> },
                        { onWalkingGuide() },
                        Modifier.background(AppTheme.colors.surface),
                        textStyle = AppTheme.typography.body,
                        isCompact = false,
                    )
                }
            }
        } else {
            Spacer(Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun DriverInfoRow(
    driverInfo: DriverInfo,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image is decorative, with no content description, and fixed at 43 dp beside the
        // date/time and vehicle lines.
        Image(
            painter = painterResource(driverInfo.image),
            contentDescription = null,
            modifier = Modifier.size(43.dp),
        )
        HorizontalSpacer()
        Column(horizontalAlignment = Alignment.Start) {
            TextWithDefaults(
                text = driverInfo.dateTime,
                color = LocalAppColors.current.onSurface,
            )
            StringText(
                text = driverInfo.vehicleDetails,
                color = LocalAppColors.current.onSurface,
            )
        }
    }
}

@Composable
private fun Content(status: TrackingStatus?) {
    // Hidden and null draw nothing. Loading passes a null progress to the bar. Timed draws an
    // animated bar.
    when (status) {
        is TrackingStatus.Hidden -> Unit
        is TrackingStatus.Loading -> ProgressBar(null)
        is TrackingStatus.Timed -> {
            val remainingMinutes = status.remainingMinutes
            // With negative minutes, nothing is drawn, not even the bar's space.
            if (remainingMinutes >= 0) {
                // Remembered without a key, so a later startProgress is ignored. A new restartKey
                // resumes from the current value rather than resetting.
                val progress = remember { Animatable(status.startProgress) }
                LaunchedEffect(status.restartKey) {
                    // For example, 5 remaining minutes give a 300000 ms linear run up to 1.
                    progress.animateTo(
                        targetValue = 1f,
                        // With no minutes left the bar still fills over one second
                        animationSpec = tween(
                            durationMillis = if (remainingMinutes == 0) 1000 else remainingMinutes * 60000,
                            easing = LinearEasing,
                        ),
                    )
                }
                // Reading the value here recomposes the bar on every animation frame.
                ProgressBar(progress.value, Modifier.fillMaxWidth())
            }
        }
        null -> Unit
    }
}
