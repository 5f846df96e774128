/*
 * Two composables that place a text input inside loginFieldLayout, with an optional label drawn by
 * titleField in the leading slot. TextField builds a DefaultTextField directly and leaves the
 * trailing slot to the caller. OutlinedTextField passes its input settings to
 * TextFieldContentLambda and fills the trailing slot from supportingText.
 */
package app.field

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.text.ContentComposables
import app.text.FetchLookupOwner
import app.textfield.SupportingText
import app.ui.input.DefaultTextField
import app.widgets.FieldDefaults
import loginscreen.loginFieldLayout
import loginscreen.titleField

/**
 * The field is disabled by default, and paddingEnd copies paddingStart unless it is given, so
 * FieldDefaults.Padding applies on both sides. The input always fills the width of its slot, and
 * onClear and onDone go straight to DefaultTextField.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String?,
    enabled: Boolean = false,
    textStyle: FetchLookupOwner = FetchLookupOwner(7, 0, 123),
    placeholder: String? = null,
    singleLine: Boolean = true,
    paddingStart: Dp = FieldDefaults.Padding,
    paddingEnd: Dp = paddingStart,
    spacing: Dp = 12.dp,
    onClear: () -> Unit = {},
    onDone: () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {},
) = loginFieldLayout(
    leadingIcon = {
        if (label != null) titleField(label)
    },
    modifier = modifier,
    trailingIcon = trailingIcon,
    spacing = spacing,
    textField = {
        DefaultTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(1f),
            enabled = enabled,
            textStyle = textStyle,
            placeholder = placeholder,
            singleLine = singleLine,
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
            onClear = onClear,
            onDone = onDone,
        )
    }
)

/**
 * Most settings have no default and must be passed. The trailing slot stays empty when
 * supportingText is null; otherwise a ContentSlotLambda is built from it and invoked in place. The
 * modifier goes only to the layout, not to the input.
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: String? = null,
    enabled: Boolean,
    textStyle: FetchLookupOwner,
    contentPadding: ContentComposables = ContentComposables(null, null, 63),
    placeholder: String?,
    singleLine: Boolean,
    readOnly: Boolean = false,
    supportingText: SupportingText?,
    paddingStart: Dp = FieldDefaults.OutlinedPadding,
    paddingEnd: Dp,
    spacing: Dp,
    onClear: () -> Unit,
    onDone: () -> Unit,
) = loginFieldLayout(
    leadingIcon = {
        if (label != null) titleField(label)
    },
    modifier = modifier,
    trailingIcon = { supportingText?.let { ContentSlotLambda(it)() } },
    spacing = spacing,
    textField = TextFieldContentLambda(
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        textStyle = textStyle,
        contentPadding = contentPadding,
        placeholder = placeholder,
        singleLine = singleLine,
        readOnly = readOnly,
        paddingStart = paddingStart,
        paddingEnd = paddingEnd,
        onClear = onClear,
        onDone = onDone,
    )
)
