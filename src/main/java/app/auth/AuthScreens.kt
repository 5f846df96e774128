package app.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.spacing.DividerSpacer
import app.ui.text2.TertiaryUpperText
import ui.theme.AppTheme2 as AppTheme

// Lays a click target over the whole field while [width] is zero.
@Composable
fun ActionButton(width: Float, onClick: () -> Unit) {
    if (width == 0f) {
        Box(Modifier.fillMaxSize().clickable(onClick = onClick))
    }
}

@Composable
fun AuthContainer(width: Float, onClick: () -> Unit, content: @Composable () -> Unit) {
    // IntrinsicSize.Min sizes the Box to the content's height, so the fillMaxSize overlay matches
    // the field instead of filling all available space.
    Box(Modifier.height(IntrinsicSize.Min), Alignment.TopStart) {
        content()
        // Drawn after content so the overlay sits on top and receives clicks first; placed before
        // content, it would lie under the field.
        ActionButton(width, onClick)
    }
}

@Composable
fun LoginForm(
    email: String,
    emailText: String?,
    password: String,
    passwordText: String?,
    emailFocusRequester: FocusRequester,
    passwordFocusRequester: FocusRequester,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onFieldFocused: (Boolean) -> Unit,
    width: Float,
    modifier: Modifier
) {
    // Saveable so the password's show/hide state survives recreation such as rotation; it starts
    // hidden.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }

    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        TertiaryUpperText(
            text = stringResource(R.string.credential_title),
            color = AppTheme.colors.primary,
            textAlign = TextAlign.Center
        )

        DividerSpacer()

        // The clip rounds the corners of the surface-coloured column inside; the outer background
        // is transparent, so only the clip shapes what shows.
        Box(
            Modifier.fillMaxWidth(1f)
                .background(Color.Transparent, RectangleShape)
                .clip(RoundedCornerShape(AppTheme.dimensions.small))
        ) {
            Column(Modifier.background(AppTheme.colors.surface, RectangleShape)) {
                // Shared by both fields so their insets stay identical.
                val fieldModifier = Modifier.padding(
                    horizontal = AppTheme.dimensions.large,
                    vertical = AppTheme.dimensions.small
                )

                // The email overlay reports false and the password overlay true, so the flag tells
                // which field was tapped.
                AuthContainer(width, { onFieldFocused(false) }) {
                    SearchTextFieldContent(
                        text = emailText,
                        modifier = fieldModifier,
                        textStyle = emailFocusRequester,
                        hint = email,
                        onValueChange = onEmailChanged,
                        horizontalPadding = 40f,
                        verticalPadding = 0f,
                    )
                }

                Divider()

                AuthContainer(width, { onFieldFocused(true) }) {
                    ToggleTextFieldContent(
                        text = passwordText,
                        modifier = fieldModifier,
                        textStyle = passwordFocusRequester,
                        hint = password,
                        onValueChange = onPasswordChanged,
                        horizontalPadding = 40f,
                        verticalPadding = 0f,
                        passwordVisible = passwordVisible,
                    )
                }
            }
        }
    }
}
