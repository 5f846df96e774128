/*
 * Wraps TextField with a saved boolean that feeds the field's disabled flag. The done action flips
 * that boolean, so each done toggles the field between enabled and disabled.
 */
package app.field

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier

@Composable
fun showTextField(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textStyle: KeyboardOptions = KeyboardOptions(7, 0, 123),
    content: @Composable () -> Unit = ComposableSingletonsB.lambda
) {
    // rememberSaveable keeps the toggle across recomposition and saved-state restore; it starts
    // false, so the field begins enabled.
    val toggleState = rememberSaveable { mutableStateOf(false) }
    TextField(
        value = value,
        onValueChange = { onValueChange(it) },
        // The caller's modifier parameter is applied to the field.
        modifier = modifier,
        title = title,
        disabled = toggleState.value,
        textStyle = textStyle,
        iconStack = null,
        iconSpace = false,
        textPaddingStart = 0.0f,
        textPaddingEnd = 0.0f,
        width = 0.0f,
        onClear = { onValueChange("") },
        onDone = { toggleState.value = !toggleState.value },
        content = content
    )
}
