/*
 * Wraps the material3 TextField with a length cap, a minimum size and a tap callback. Each edit
 * passes through a MaxLengthFilter made from maxCount and onValueChange before the caller sees it.
 * Taps are found by watching press releases on an interaction source that the inner field shares.
 * A hidden field returns early and composes nothing.
 */
package app.ui.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

/**
 * The material3 text field of the form fields: a String label, input capped at maxCount by
 * MaxLengthFilter, at least width x height, and onClick called when the field is tapped. Nothing is
 * drawn while visible is false.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enable: Boolean = true,
    label: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    readOnly: Boolean = false,
    onClick: (() -> Unit)? = null,
    maxCount: Int? = null,
    textStyle: TextStyle = LocalTextStyle.current,
    colors: TextFieldColors = TextFieldDefaults.colors(),
    width: Dp = TextFieldDefaults.MinWidth,
    height: Dp = TextFieldDefaults.MinHeight,
    visible: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // Returning before the remember calls drops their state while hidden; it is built again when
    // the field shows again.
    if (!visible) return
    val interactionSource = remember { MutableInteractionSource() }
    // Keeps the newest onClick, so the running collector calls it without restarting when the
    // caller passes a new lambda.
    val currentOnClick by rememberUpdatedState(onClick)
    // Keyed on a source that never changes, so collection starts once and stops when the field
    // leaves composition.
    LaunchedEffect(interactionSource) {
        // Only a Release counts as a tap; a press that is cancelled calls nothing.
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) currentOnClick?.invoke()
        }
    }
    // Keyed so that a new cap or a new callback replaces the filter; otherwise the same filter is
    // reused.
    val filter = remember(maxCount, onValueChange) { MaxLengthFilter(maxCount, onValueChange) }
    // Fully qualified, since the bare name TextField would resolve to this function itself.
    androidx.compose.material3.TextField(
        value = value,
        onValueChange = filter,
        modifier = modifier.defaultMinSize(minWidth = width, minHeight = height),
        enabled = enable,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label?.let { { Text(it) } },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        colors = colors,
    )
}
