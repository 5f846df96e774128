/*
 * Draws the login screen in Compose from a LoginDisplayMode state and a GpLoginActions set of
 * callbacks. LoginContent stacks several layers: a background image, a dimming scrim, a
 * MotionLayout that moves the header and the form, the bottom action buttons and a loading
 * overlay. One animated float, driven by whether the display mode is autofill mode, feeds both the
 * MotionLayout progress and the form's width argument. The same state also decides whether the
 * submit error dialog and the synchronization error dialog appear. Every user action leaves
 * through the callbacks in actions.
 */
package fr.quarevan.app.ui.module.auth.gp.login

import app.auth.LoginForm
import app.ui.textinput.DialogActions
import app.ui.textinput.showDialog
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import app.auth.ModeSwitch
import ui.components.TextButton
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.auth.gp.login.LoginDisplayMode.DisplayMode
import app.compose.loading.LoadingScreen
import app.ui.text2.StyledText
import ui.theme.AppTheme2 as AppTheme

@Composable
fun AnimatedLoader(visible: Boolean) {
    AnimatedVisibility(
        visible,
        enter = fadeIn(),
        exit = fadeOut(),
        content = {
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)))
        },
    )
}

@OptIn(ExperimentalMotionApi::class)
@Composable
fun LoginContent(
    uiState: LoginDisplayMode,
    actions: GpLoginActions,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val emailFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }

    // Blur radius for the background image: 3.dp in autofill mode and none otherwise. It switches
    // at once rather than animating.
    val motionProgress = if (uiState.displayMode.isAutoFillMode) 3.dp else 0.dp
    val displayMode = uiState.displayMode
    // Animates between 0 and 1 as autofill mode toggles. The duration is 300 ms while the mode is
    // DisplayMode.AutoFillMode and 150 ms otherwise, so entering takes 300 ms and leaving 150 ms.
    // Despite its name, this value drives the MotionLayout progress and the form width.
    val backgroundAlpha by animateFloatAsState(
        targetValue = if (displayMode.isAutoFillMode) 1.0f else 0f,
        animationSpec = if (displayMode is DisplayMode.AutoFillMode) tween(durationMillis = 300) else tween(durationMillis = 150),
        label = "motion animation",
    )

    // Remembered per actions instance, so the lambda stays the same across recompositions and only
    // a new actions value rebuilds it.
    val retryLogin = remember(actions) { { actions.onLogin() } }
    // Focusing a field puts the screen back into autofill mode. The target is PASSWORD when the
    // flag is true and EMAIL otherwise.
    val cancelLogin = remember(actions) { { isPassword: Boolean -> actions.onEditModeChanged(DisplayMode.AutoFillMode(if (isPassword) DisplayMode.AutoFillMode.AutoFillTarget.PASSWORD else DisplayMode.AutoFillMode.AutoFillTarget.EMAIL)) } }

    // Moves the focus and the keyboard along with the display mode
    LaunchedEffect(displayMode) {
        // Keyed on the display mode, so the effect reruns only when the mode changes. Entering
        // autofill mode always focuses the email field first.
        if (uiState.displayMode is DisplayMode.AutoFillMode) {
            emailFocusRequester.requestFocus()
        } else {
            // Leaving autofill mode frees both requesters, clears focus from the whole screen and
            // hides the keyboard when a controller is present.
            emailFocusRequester.freeFocus()
            passwordFocusRequester.freeFocus()
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }

    // The synchronization error dialog depends only on this state and is shown independently of
    // the submit error dialog below; None draws nothing.
    when (val dialog = uiState.minimalDataSynchronizationState) {
        is LoginDisplayMode.SyncUiState.Error -> {
            // Also keyed on the dialog, so a new Error state retries with its own user rather than
            // the user captured from an earlier error.
            val onRetry = remember(actions, dialog) { { actions.onRetryMinimalDataSynchronization(dialog.user) } }
            val onCancel = remember(actions) { { actions.onCancelMinimalDataSynchronization() } }
            SynchronizationErrorDialog(onRetry = onRetry, onCancel = onCancel)
        }
        is LoginDisplayMode.SyncUiState.None -> Unit
    }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Show error dialog if needed
        uiState.submitError?.let { message ->
            showDialog(
                description = message,
                modifier = modifier,
                titleSecondary = stringResource(R.string.button_confirm),
                actions = DialogActions(actions.onDismissDialog, actions.onDismissDialog),
            )
        }

        // Drawn first in the Box, so the scrim, the MotionLayout, the buttons and the loader all
        // stack above it.
        Image(
            painter = painterResource(R.drawable.login_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().blur(motionProgress),
            contentScale = ContentScale.Crop,
        )

        // In autofill mode the scrim dims the background behind the header and form.
        AnimatedLoader(displayMode is DisplayMode.AutoFillMode)

        // At progress 0 the header is centred and the form sits off screen. At progress 1 the
        // header is pinned to the top and the form lies directly under it. Values in between
        // interpolate, so at 0.5 the header is halfway up.
        MotionLayout(
            start = ConstraintSet {
                val header = createRefFor("header")
                val form = createRefFor("form")
                constrain(header) { centerTo(parent) }
                constrain(form) {
                    // Linking the form's top to the parent's bottom keeps it below the visible
                    // area while the progress is 0.
                    top.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            },
            end = ConstraintSet {
                val header = createRefFor("header")
                val form = createRefFor("form")
                constrain(header) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                constrain(form) {
                    top.linkTo(header.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            },
            progress = backgroundAlpha,
            modifier = Modifier
                .fillMaxSize()
                .padding(WindowInsets.systemBars.asPaddingValues())
                .padding(
                    horizontal = AppTheme.dimensions.screenPaddingHorizontal,
                    vertical = AppTheme.dimensions.screenPaddingVertical,
                ),
        ) {
            // The layoutId strings must match the "header" and "form" references created in both
            // constraint sets.
            LoginHeader(Modifier.layoutId("header"))
            // The animated 0-to-1 value is passed as width, so the form receives the same number
            // that drives the motion.
            LoginForm(
                email = uiState.email,
                emailText = uiState.emailError,
                password = uiState.password,
                passwordText = uiState.passwordError,
                emailFocusRequester = emailFocusRequester,
                passwordFocusRequester = passwordFocusRequester,
                onEmailChanged = actions.onEmailChanged,
                onPasswordChanged = actions.onPasswordChanged,
                onFieldFocused = cancelLogin,
                width = backgroundAlpha,
                modifier = Modifier.layoutId("form"),
            )
        }

        // The form's actions at the foot of the screen: while the fields are edited, the forgotten
        // password and the sign-in (enabled once both fields are filled); otherwise the switch to
        // sign-up.
        val onForgottenPassword = remember(uiState, actions) { StateGuardedForgottenPasswordCallback(uiState, actions) }
        // Keyed on uiState, so every state change builds a new guarded callback with the current
        // state rather than keeping an earlier one.
        val onLogin = remember(uiState, retryLogin) { StateGuardedCallback(uiState, retryLogin) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(WindowInsets.systemBars.asPaddingValues())
                .padding(
                    horizontal = AppTheme.dimensions.screenPaddingHorizontal,
                    vertical = AppTheme.dimensions.screenPaddingVertical,
                ),
            verticalArrangement = Arrangement.Bottom,
        ) {
            // The forgotten password button exists only in autofill mode. Outside it, the column
            // holds only the mode switch.
            if (displayMode.isAutoFillMode) {
                TextButton(stringResource(R.string.login_forgot_password), Modifier.fillMaxWidth(), onClick = onForgottenPassword)
            }
            // Registration is passed straight from actions, while sign-in goes through the
            // state-guarded callback built above.
            ModeSwitch(uiState.canSubmit, displayMode.isAutoFillMode, actions.onRegister, onLogin, Modifier.fillMaxWidth())
        }

        // Composed last, so the loading overlay covers the form and the buttons while a request is
        // in progress.
        if (uiState.isLoading) {
            LoginFooter(uiState)
        }
    }
}

/**
 * Stacks a scrim that fades with isLoading under a LoadingScreen centred in a full-size Box.
 */
@Composable
fun LoginFooter(
    state: LoginDisplayMode,
    modifier: Modifier = Modifier,
) {
    AnimatedLoader(state.isLoading)
    Box(
        modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center),
    ) {
        LoadingScreen()
    }
}

/**
 * Stacks the page title above the logo, centred horizontally. The logo's height and width come
 * from the theme dimensions.
 */
@Composable
fun LoginHeader(modifier: Modifier) = Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    StyledText(
        text = stringResource(R.string.top_page_name),
        color = AppTheme.colors.primaryText,
        textAlign = TextAlign.Center,
    )
    // Logo
    Image(
        painter = painterResource(R.drawable.logo),
        contentDescription = null,
        modifier = Modifier.size(
            height = AppTheme.dimensions.logoHeight,
            width = AppTheme.dimensions.logoWidth,
        ),
    )
}
