/*
 * Builds a password-style text field that masks its characters until the caller turns visibility
 * on, and shows a trailing eye icon once text is entered. Visibility is not stored here. The
 * caller holds the flag, passes it in, and updates it from onPasswordToggle, which runs when the
 * icon is clicked. The icon and its content description switch together on that same flag.
 */
package app.ui.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.unit.Dp
import fr.quarevan.app.R
import ui.theme.AppTheme2

@Composable
fun DefaultTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isPasswordVisible: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    keyboardActions: KeyboardActions = KeyboardActions(),
    label: String? = null,
    isReadOnly: Boolean = false,
    singleLine: Boolean = true,
    maxWidth: Dp = TextFieldDefaults.MinWidth,
    maxHeight: Dp = TextFieldDefaults.MinHeight,
    onClick: (() -> Unit)? = null,
    onPasswordToggle: () -> Unit = {},
) {
    // Text is masked unless the password is currently shown
    val visualTransformation =
        if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation()
    // The trailing icon is null while the text is empty, so no toggle is shown until at least one
    // character exists; clearing the field removes the toggle again.
    val showPasswordIcon: (@Composable () -> Unit)? = if (value.isNotEmpty()) {
        {
            PasswordVisibilityToggle(
                isPasswordVisible = isPasswordVisible,
                onClick = onPasswordToggle
            )
        }
    } else null

    // maxLines is fixed at 1 and the field is always enabled, whatever the caller passes for
    // singleLine; maxWidth and maxHeight are passed on as width and height.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        trailingIcon = showPasswordIcon,
        readOnly = isReadOnly,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = 1,
        enable = true,
        onClick = onClick,
        height = maxHeight,
        width = maxWidth,
        singleLine = singleLine,
    )
}

@Composable
fun PasswordVisibilityToggle(
    isPasswordVisible: Boolean,
    onClick: () -> Unit
) {
    // While the text is visible, the hide icon and hide description are used; otherwise the show
    // pair is used.
    val iconResId = if (isPasswordVisible) R.drawable.eye_hide else R.drawable.eye_show
    val desc = stringResource(
        if (isPasswordVisible) R.string.desc_hide_text else R.string.desc_show_text
    )
    // Padding is applied before clickable, so the tappable area does not include the horizontal
    // padding.
    Icon(
        painter = painterResource(iconResId),
        contentDescription = desc,
        tint = AppTheme2.colors.outline,
        modifier = Modifier
            .padding(horizontal = AppTheme2.dimensions.sizing1)
            .clickable(onClick = onClick)
    )
}
