/*
 * Draws a horizontal loading bar with a tinted icon after it, in one of two forms. The determinate
 * form fills the bar to a given fraction, with a marker moving along it. The indeterminate form
 * shows a looping, moving segment instead. OptionalProgress picks the form from whether a fraction
 * is given. Both forms use the same Row shape, where a weighted Box holds the bar and TintedIcon
 * sits at its end, and both take their colours from AppTheme2.ScaleLocal: primary for the fill and
 * shadow for the track.
 */
package app.ordertracking.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme2
import fr.quarevan.app.R

/**
 * percent is expected in 0..1 and drives both the fill of the bar and the position of the marker,
 * so the two move together.
 */
@Composable
internal fun ProgressContent(
    percent: Float,
    modifier: Modifier,
) {
    ContentLayout(
        header = { backgroundModifier -> ProgressIndicator(percent, backgroundModifier) },
        icon   = { FadingIcon(percent) },
        modifier = modifier,
    )
}

@Composable
internal fun OptionalProgress(
    percent: Float?,
    modifier: Modifier = Modifier,
) = when {
    // A null percent means no known progress, so the looping animation is shown instead of a fill.
    percent == null -> DefaultIndicator(modifier)
    else            -> ProgressContent(percent, modifier)
}

/**
 * Drawn in the same Box as the bar and after it, so it sits on top of the bar; for example,
 * percent 0.25 gives a bias of -0.5, a quarter of the way across.
 */
@Composable
internal fun BoxScope.FadingIcon(percent: Float) {
    Image(
        painter = painterResource(R.drawable.ic_progress_marker),
        contentDescription = null,
        // Maps the progress 0..1 onto the horizontal bias -1..1.
        modifier = Modifier.align(BiasAlignment(2 * percent - 1, 0f)),
    )
}

@Composable
internal fun DefaultIndicator(modifier: Modifier) = LoadingLayout(modifier)

@Composable
internal fun BoxScope.ProgressIndicator(percent: Float, modifier: Modifier) {
    val primary = AppTheme2.ScaleLocal.current.primary
    val shadow = AppTheme2.ScaleLocal.current.shadow
    // Only the start corners are rounded, so the end of the bar stays square where it meets the
    // icon.
    LinearProgressIndicator(
        progress = percent,
        modifier = modifier
            .align(Alignment.Center)
            .height(4.dp)
            .clip(RoundedCornerShape(topStart = 20.dp, bottomStart = 20.dp)),
        color = primary,
        trackColor = shadow,
        strokeCap = StrokeCap.Butt,
    )
}

@Composable
internal fun TintedIcon() {
    val iconPainter = painterResource(R.drawable.ic_loading_tinted)
    val tintColor = AppTheme2.ScaleLocal.current.primary
    Icon(painter = iconPainter, contentDescription = null, tint = tintColor)
}

@Composable
internal fun ContentLayout(
    header: @Composable BoxScope.(backgroundModifier: Modifier) -> Unit,
    icon: @Composable BoxScope.() -> Unit,
    modifier: Modifier,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The weight gives this Box all the width left after TintedIcon is measured.
        Box(modifier = Modifier.weight(1f)) {
            // header is composed before icon, so inside the Box the marker is drawn over the bar.
            header(Modifier.fillMaxWidth())
            icon()
        }
        TintedIcon()
    }
}

@Composable
internal fun LoadingLayout(modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.weight(1f)) {
            LoadingAnimation()
        }
        TintedIcon()
    }
}

@Composable
internal fun LoadingAnimation() {
    // rawProgress climbs from 0 to 4 over four seconds and then jumps back to 0, so each unit of
    // it is one one-second phase.
    val transition = rememberInfiniteTransition(label = "LoadingTransition")
    val rawProgress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 4f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 4000), RepeatMode.Restart),
        label = "LoadingAnimationStart",
    )

    // The animation runs through four phases; each phase moves the highlighted
    // segment by shifting weight between the leading gap, the segment and the trailing gap.
    val leadingWeight = when (val progress = rawProgress) {
        in 0.0..1.0, in 3.0..4.0 -> 0f
        in 1.0..2.0 -> progress - 1
        in 2.0..3.0 -> 1 - (progress - 2)
        else -> throw IllegalArgumentException("rawProgress out of range : $progress")
    }.takeIf { it > 0f }

    // The segment grows from the left edge to full width, shrinks toward the right edge, grows
    // back from the right, then shrinks toward the left. The three weights always add up to 1; at
    // rawProgress 1.5 the leading gap and the segment get 0.5 each and the trailing gap gets 0, so
    // the segment covers the right half. Where ranges meet, as at 1.0, the first branch wins, and
    // both branches give the same value there.
    val segmentWeight = when (val progress = rawProgress) {
        in 0.0..1.0 -> progress
        in 1.0..2.0 -> 1 - (progress - 1)
        in 2.0..3.0 -> progress - 2
        in 3.0..4.0 -> 1 - (progress - 3)
        else -> throw IllegalArgumentException("rawProgress out of range : $progress")
    }.takeIf { it > 0f }

    val trailingWeight = when (val progress = rawProgress) {
        in 0.0..1.0 -> 1 - progress
        in 1.0..2.0, in 2.0..3.0 -> 0f
        in 3.0..4.0 -> progress - 3
        else -> throw IllegalArgumentException("rawProgress out of range : $progress")
    }.takeIf { it > 0f }

    // The Row's own background is the track; only the segment Spacer paints primary, at 60% alpha,
    // over it.
    Row(
        Modifier
            .fillMaxWidth()
            .height(4.dp)
            .clip(RoundedCornerShape(topStart = 2.dp, bottomStart = 2.dp))
            .background(AppTheme2.ScaleLocal.current.shadow)
    ) {
        // Zero weights were turned into null by takeIf and their Spacer is left out, because
        // Compose rejects a weight that is not above zero.
        if (leadingWeight != null) {
            Spacer(Modifier.weight(leadingWeight))
        }
        if (segmentWeight != null) {
            Spacer(
                Modifier
                    .fillMaxHeight()
                    .weight(segmentWeight)
                    .background(AppTheme2.ScaleLocal.current.primary.copy(alpha = 0.6f))
            )
        }
        if (trailingWeight != null) {
            Spacer(Modifier.weight(trailingWeight))
        }
    }
}
