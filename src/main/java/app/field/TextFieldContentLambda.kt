/*
 * Holds every argument for DefaultTextField as properties, so the field can be passed around as a
 * plain composable lambda and drawn later. Invoking it forwards them unchanged, apart from the
 * modifier.
 */
package app.field

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.input.DefaultTextField

class TextFieldContentLambda(
    val value: String,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val textStyle: KeyboardOptions,
    val options: KeyboardActions,
    val label: String,
    val singleLine: Boolean,
    val readOnly: Boolean,
    val paddingStart: Dp,
    val paddingEnd: Dp,
    val onClear: () -> Unit,
    val onDone: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional: paddingStart/paddingEnd share a type, and so do
        // onClear/onDone, so swapping either pair still compiles. The modifier is built here from
        // g_2.b rather than taken from a caller.
        DefaultTextField(
            value,
            onValueChange,
            g_2.b(Modifier, 1f),
            enabled,
            textStyle,
            options,
            label,
            singleLine,
            readOnly,
            paddingStart,
            paddingEnd,
            onClear,
            onDone
        )
    }
}
