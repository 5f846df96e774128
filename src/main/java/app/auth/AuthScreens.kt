/*
 * Builds the login form: a centered title over a rounded, surface-coloured card that holds an
 * email field and a password field split by a divider. Each field sits in an AuthContainer, which
 * stacks an ActionButton over it. While width is zero, that overlay takes taps and reports which
 * field was hit through onFieldFocused (false for email, true for password), so the field itself
 * gets no tap. Text values, error messages and focus requesters come from the caller. Only
 * password visibility is held here.
 */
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.textfield.SupportingText
import app.ui.input.TextField
import app.ui.spacing.DividerSpacer
import fr.quarevan.app.R
import app.ui.text2.TertiaryUpperText
import ui.theme.AppTheme2 as AppTheme

// Lays a click target over the whole field while [width] is zero.
@Composable
fun ActionButton(width: Float, onClick: () -> Unit) {
    // The float is compared exactly, so any nonzero width, even 0.01f, removes the overlay and
    // taps reach the field.
    if (width == 0f) {
        Box(Modifier.fillMaxSize().clickable(onClick = onClick))
    }
}

@Composable
fun AuthContainer(width: Float, onClick: () -> Unit, content: @Composable () -> Unit) {
    // IntrinsicSize.Min makes the box as tall as its content, so the overlay's fillMaxSize covers
    // just the field and does not stretch to the available height.
    Box(Modifier.height(IntrinsicSize.Min), Alignment.TopStart) {
        content()
        // Placed after content so the overlay is drawn on top and gets the touch first.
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
    // Starts hidden, and rememberSaveable keeps the toggle across configuration changes and state
    // restoration.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }

    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        TertiaryUpperText(
            text = stringResource(R.string.credential_title),
            color = AppTheme.colors.primary,
            textAlign = TextAlign.Center
        )

        DividerSpacer()

        // The clip rounds the corners of the surface-coloured column inside, so the whole card,
        // divider included, has small rounded corners.
        Box(
            Modifier.fillMaxWidth(1f)
                .background(Color.Transparent, RectangleShape)
                .clip(RoundedCornerShape(AppTheme.dimensions.small))
        ) {
            Column(Modifier.background(AppTheme.colors.surface, RectangleShape)) {
                // One padding modifier is shared by both fields so they line up inside the card.
                val fieldModifier = Modifier.padding(
                    horizontal = AppTheme.dimensions.large,
                    vertical = AppTheme.dimensions.small
                )

                // Taps on the email overlay report false.
                AuthContainer(width, { onFieldFocused(false) }) {
                    Column(fieldModifier) {
                        // A non-null emailText both flags the field as in error and gives the
                        // message shown below it; null clears both. ImeAction.Next moves on toward
                        // the password field.
                        TextField(
                            value = email,
                            onValueChange = onEmailChanged,
                            modifier = Modifier.focusRequester(emailFocusRequester),
                            placeholder = stringResource(R.string.search_text_field_hint),
                            isError = emailText != null,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                            singleLine = true,
                        )
                        SupportingText(emailText?.let { SupportingText(it, isError = true) })
                    }
                }

                // The divider is drawn between the two AuthContainers and has no overlay, so taps
                // on it are not reported.
                Divider()

                // Taps on the password overlay report true.
                AuthContainer(width, { onFieldFocused(true) }) {
                    Column(fieldModifier) {
                        // The trailing icon reads passwordVisible and flips it on click.
                        // visualTransformation reads the same state, so one tap swaps the eye
                        // icon, its description and the masking together.
                        TextField(
                            value = password,
                            onValueChange = onPasswordChanged,
                            modifier = Modifier.focusRequester(passwordFocusRequester),
                            placeholder = stringResource(R.string.default_text_field_access_token_hint),
                            trailingIcon = {
                                val visible = passwordVisible.value
                                Icon(
                                    painter = painterResource(if (visible) R.drawable.eye_hide else R.drawable.eye_show),
                                    contentDescription = stringResource(if (visible) R.string.desc_hide_text else R.string.desc_show_text),
                                    modifier = Modifier.clickable { passwordVisible.value = !visible },
                                )
                            },
                            isError = passwordText != null,
                            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                            singleLine = true,
                        )
                        SupportingText(passwordText?.let { SupportingText(it, isError = true) })
                    }
                }
            }
        }
    }
}
