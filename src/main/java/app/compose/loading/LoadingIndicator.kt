/*
 * Shows a loading indicator: a thin Material progress ring with a looping three-frame drawable
 * animation centred on it. LoadingScreen stacks the two in a Box. SpinnerIcon runs a linear value
 * from 0 to 3 in an endless loop and picks the frame by which third of that range the value is in.
 */
package app.compose.loading

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import fr.quarevan.app.R

@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier
) = Box(
    modifier
        .wrapContentSize(Alignment.Center)
        .background(MaterialTheme.colors.background),
    Alignment.TopStart
) {
    // The Box wraps to this 80dp ring, its largest child, and TopStart places it at the origin, so
    // the 50dp icon aligned to Center sits in the ring's middle.
    CircularProgressIndicator(Modifier.size(80.dp), strokeWidth = 2.dp)
    SpinnerIcon(Modifier.align(Alignment.Center))
}

@Composable
fun SpinnerIcon(
    modifier: Modifier
) {
    val context = LocalContext.current
    // A full 0 to 3 loop lasts three platform long-animation times, so each frame shows for one;
    // for example, 500 ms gives a 1500 ms loop.
    val duration = context.resources.getInteger(android.R.integer.config_longAnimTime) * 3
    val infiniteTransition = rememberInfiniteTransition()
    val animationCurve = tween<Float>(durationMillis = duration, easing = LinearEasing)
    val progressLoop = infiniteRepeatable<Float>(animation = animationCurve, repeatMode = RepeatMode.Restart)
    // With RepeatMode.Restart the value climbs linearly to 3 and then jumps straight back to 0
    // rather than reversing.
    val progress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 3f,
        animationSpec = progressLoop
    )
    // cycles through the three spinner frames
    Image(
        painter = painterResource(
            when {
                // From 0 to 1 inclusive shows part 1, above 1 up to 2 shows part 2, and above 2
                // shows part 3, so a progress of 1.5 picks part 2.
                progress <= 1f -> R.drawable.ic_loading_spinner_part_1
                progress <= 2f -> R.drawable.ic_loading_spinner_part_2
                else -> R.drawable.ic_loading_spinner_part_3
            }
        ),
        contentDescription = null,
        modifier = modifier.size(50.dp)
    )
}
