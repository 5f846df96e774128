/*
 * Shows a stopwatch screen where a linear progress bar, driven by an Animatable running from 0 to
 * 1, marks lap intervals set by two fixed buttons or by an ETA typed in minutes. Each new interval
 * snaps the bar to 0 and calls animateProgress, which records a lap and then animates the bar.
 * When the bar reaches 1, an effect in Content records a second lap. recordLap starts the shared
 * Guava Stopwatch on its first call and later appends its elapsed time, formatted by
 * formatElapsed. Reset puts in a new unstarted Stopwatch and clears the laps, and TimerButton
 * wraps Content in a Scaffold with a Back button.
 */
package app.stopwatch

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.google.common.base.Stopwatch
import ui.components.TextButton
import app.ui.input.TextField
import app.ordertracking.ui.OptionalProgress
import app.ui.spacing.FooterSpacer
import app.ui.text2.StyledText as StringText
import ui.theme.AppTheme2.IconLocal
import ui.theme.AppTheme2.ScaleLocal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.TimeUnit

@Composable
fun Content(modifier: Modifier) {
    val progressAnim: Animatable<Float, AnimationVector1D> = remember { Animatable(initialValue = 0f) }
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // The Stopwatch inside this state is mutated in place by start(), which does not notify
    // Compose. Only assigning a new instance here, as Reset does, counts as a state change.
    val stopwatchState: MutableState<Stopwatch> = remember { mutableStateOf(value = Stopwatch.createUnstarted()) }
    val laps: MutableState<List<String>> = remember { mutableStateOf(value = emptyList()) }
    // Holds null when the field is empty or not a valid Int, so non-numeric typing clears the
    // field.
    val etaInput: MutableState<Int?> = remember { mutableStateOf(value = null) }

    val sc = ScaleLocal.current

    Column(
        modifier = modifier
            .background(sc.surface)
            .padding(
                horizontal = IconLocal.current.contentLayoutHorizontalMargin,
                vertical = IconLocal.current.contentLayoutVerticalMargin
            )
            .fillMaxSize(),
        horizontalAlignment = Alignment.Start,
    ) {
        // Reading the animated value here makes this scope recompose on every animation frame.
        // That is also what keeps the elapsed text below refreshing while the bar moves.
        val progress: Float = progressAnim.value
        OptionalProgress(
            progress,
            modifier = Modifier.fillMaxWidth(),
        )

        // Records a lap once the progress bar has filled up.
        LaunchedEffect(progressAnim.value) {
            // The effect restarts whenever the value changes, but only the final frame, which
            // lands on the target 1f, records a lap. If an animation is cancelled early by snapTo,
            // no end lap is added.
            if (progressAnim.value >= 1f) {
                laps.recordLap(stopwatchState)
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            TextField(
                value = etaInput.value?.toString().orEmpty(),
                onValueChange = { etaInput.value = it.toIntOrNull() },
                label = "ETA (min)",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Send,
                ),
                keyboardActions = KeyboardActions(
                    onSend = {
                        etaInput.value?.let { minutes ->
                            coroutineScope.launch {
                                // snapTo cancels any animation still running, so the new interval
                                // replaces the old one instead of racing it.
                                progressAnim.snapTo(0f)
                                // Converts minutes to milliseconds, for example 2 minutes gives
                                // 120000 ms for the tween.
                                animateProgress(progressAnim, laps, stopwatchState, minutes * 60_000)
                            }
                        }
                    },
                ),
            )
        }

        FooterSpacer()

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            TextButton(
                text = "Change to 1000ms",
                onClick = {
                    coroutineScope.launch {
                        // Same restart sequence as the ETA path, with a fixed duration.
                        progressAnim.snapTo(0f)
                        animateProgress(progressAnim, laps, stopwatchState, 1000)
                    }
                },
            )
            TextButton(
                text = "Change to 5000ms",
                onClick = {
                    coroutineScope.launch {
                        progressAnim.snapTo(0f)
                        animateProgress(progressAnim, laps, stopwatchState, 5000)
                    }
                },
            )
        }

        FooterSpacer()

        TextButton(
            text = "Reset",
            onClick = {
                coroutineScope.launch { progressAnim.snapTo(0f) }
                stopwatchState.value = Stopwatch.createUnstarted()
                laps.value = emptyList()
            },
        )

        FooterSpacer()

        // Elapsed nanoseconds are truncated to whole milliseconds, for example 1999999 ns becomes
        // 1 ms.
        val state = stopwatchState.value
        val elapsedMillis = TimeUnit.MILLISECONDS.convert(
            state.elapsed(TimeUnit.NANOSECONDS),
            TimeUnit.NANOSECONDS,
        )
        StringText(elapsedMillis.formatElapsed(), color = ScaleLocal.current.onSurface)

        HorizontalDivider()

        LazyColumn {
            items(laps.value) { lap -> StringText(lap) }
        }
    }
}

// Starts the stopwatch on the first call, otherwise appends the current elapsed time.
fun MutableState<List<String>>.recordLap(stopwatchState: MutableState<Stopwatch>) {
    // Copies the list and assigns a new one at the end, so the state holder sees a different value
    // and the LazyColumn recomposes.
    val currentState = stopwatchState.value
    val newLaps = value.toMutableList()
    if (!currentState.isRunning) {
        currentState.start()
        // The first lap of a run is always zero, because the stopwatch starts at this moment.
        newLaps.add(0L.formatElapsed())
    } else {
        val elapsed = TimeUnit.MILLISECONDS.convert(
            currentState.elapsed(TimeUnit.NANOSECONDS),
            TimeUnit.NANOSECONDS,
        )
        newLaps.add(elapsed.formatElapsed())
    }
    value = newLaps
}

/**
 * Hosts Content below a top bar whose Back button only calls onClick. The Scaffold's inner padding
 * is passed down so the content clears the bar.
 */
@Composable
fun TimerButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val sc = ScaleLocal.current
    Scaffold(
        modifier = modifier.background(sc.surface),
        topBar = { TextButton(text = "Back", onClick = onClick) },
        content = { innerPadding -> Content(Modifier.padding(innerPadding)) },
    )
}

/**
 * Records a lap before the animation starts, so each interval is bracketed by a start lap here and
 * an end lap from the effect in Content. The animation suspends the caller for lapMs milliseconds,
 * and it is cut short if another snapTo or animateTo runs on the same Animatable.
 */
suspend fun animateProgress(
    animatable: Animatable<Float, AnimationVector1D>,
    labels: MutableState<List<String>>,
    stopwatchState: MutableState<Stopwatch>,
    lapMs: Int,
) {
    val progressFactor = 1f
    labels.recordLap(stopwatchState)
    animatable.animateTo(
        targetValue = progressFactor,
        animationSpec = tween(
            durationMillis = lapMs,
            easing = LinearEasing,
        ),
    )
}

// Formats as mm:ss.SSS; whole hours are dropped.
fun Long.formatElapsed(): String {
    // Worked example: 3725042 ms leaves 125042 after the hours, giving 2 minutes, 5 seconds and 42
    // ms, so the result is "02:05.042".
    val remaining = this % 3_600_000
    val minutes = remaining / 60_000
    val remaining2 = remaining % 60_000
    val seconds = remaining2 / 1000
    val millis = remaining2 % 1000
    return String.format(
        Locale.getDefault(),
        "%02d:%02d.%03d",
        minutes,
        seconds,
        millis,
    )
}
