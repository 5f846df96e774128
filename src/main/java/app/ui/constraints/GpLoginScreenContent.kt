/*
 * Emits the GP login screen inside a constraint layout scope: a top loader, the login form, a
 * close icon, a forgotten-password link, a register title and a mode switch. Each is tagged with
 * an AuthScreens layoutId, so the constraint set can place it. Field values and field states come
 * from loginState, while input, retry and cancel handlers come from loginCallbacks. The two click
 * handlers are stored with the composer and keyed on state and handler, so recomposition reuses
 * them until a key changes. Colours are read from the theme's LocalColors separately for each text
 * and icon.
 */
package app.ui.constraints

import H0.L0_2
import M0.g_2
import androidx.compose.runtime.MutableState
import V.O1_2
import V.o_2
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import app.theme.ColorScheme
import app.ui.invoke.ActionIcon
import app.auth.AuthModeSwitch
import app.ui.loginform.LoginForm
import app.ui.text2.StyledText
import app.ui.text2.TertiaryUpperText
import ui.theme.AppTheme2 as ThemeLocals
import b1.h_2
import fr.quarevan.app.ui.module.auth.gp.login.AnimatedLoader
import fr.quarevan.app.ui.module.auth.gp.login.GpLoginActions
import fr.quarevan.app.ui.module.auth.gp.login.LoginDisplayMode
import fr.quarevan.app.ui.module.auth.gp.login.StateGuardedCallback
import fr.quarevan.app.ui.module.auth.gp.login.StateGuardedForgottenPasswordCallback
import fr.quarevan.app.ui.module.auth.gp.login.isAutoFillMode
import k1.H_2
import k1.d_2
import k1.r_2
import n0.B_2
import androidx.compose.ui.graphics.Color

class GpLoginScreenContent(
    val visibleState: MutableState<Unit>,
    val layoutScope: r_2,
    val loadState: L0_2,
    val loginState: LoginDisplayMode,
    val loginCallbacks: GpLoginActions,
    val emailStyle: B_2,
    val passwordStyle: B_2,
    val onEmailChange: (String) -> Unit,
    val onForgotPassword: () -> Unit,
    val heightState: O1_2<Float>,
) : (H_2, o_2, Int) -> Unit {
    override fun invoke(
        scope: H_2,
        composer: o_2,
        changed: Int,
    ) {
        visibleState.setValue(Unit)
        // Only Unknown is moved to Content; any other value is left alone, so this only changes a
        // fresh state.
        if (loadState.a == d_2.Unknown) {
            loadState.a = d_2.Content
        }
        // Each composer.K call in this method is later matched by one composer.C, and this one
        // pairs with the last line of invoke, so keep that pairing when adding branches or early
        // returns.
        composer.K(-244654538)
        AnimatedLoader(
            Modifier.layoutId(AuthScreens.TOP_BAR),
            composer,
            6,
        )
        val state = loginState
        val emailValue = state.email
        // The height is read as Number and converted with toFloat, so any numeric type stored in
        // the state is accepted.
        val height = (heightState.getValue() as Number).toFloat()
        val actions = loginCallbacks
        val formModifier = Modifier.layoutId(AuthScreens.GP_LOGIN_FORM)
        val onEmail: (String) -> Unit = actions.onEmail
        LoginForm(
            emailValue,
            state.password,
            state.emailFieldState,
            state.passwordFieldState,
            emailStyle,
            passwordStyle,
            actions.onInputChange,
            onEmail,
            onEmailChange,
            height,
            formModifier,
            composer,
            221184,
            6,
        )
        composer.K(1603844375)
        val cs = composer.l(ThemeLocals.LocalColors) as ColorScheme
        composer.C()
        val background = (cs.contentColor.getValue() as Color).a
        val closeModifier = Modifier.layoutId(AuthScreens.CLOSE_ACTION)
        // Remembered callback, rebuilt only when the state or the callback instance changes
        composer.K(-1116247275)
        // Uses or instead of ||, so composer.J runs for both arguments on every pass.
        val closeChanged = composer.J(state) or composer.J(onForgotPassword)
        var closeRemembered = composer.f()
        val empty = o_2.a_2.a
        // A new callback is built only when a J check reports a change or composer.f() returns the
        // empty value; otherwise the stored instance is reused.
        if (closeChanged || closeRemembered === empty) {
            closeRemembered = StateGuardedCallback(state, onForgotPassword)
            composer.D(closeRemembered)
        }
        val closeCallback = closeRemembered as () -> Unit
        composer.C()
        // The close icon's click runs the callback built from onForgotPassword above.
        ActionIcon(closeCallback, closeModifier, background, composer, 0x30, 0)
        val forgotText = g_2.b(composer, 2132017966)
        composer.K(1603844375)
        val forgotCs = composer.l(ThemeLocals.LocalColors) as ColorScheme
        composer.C()
        val forgotColor = (forgotCs.contentColor.getValue() as Color).a
        composer.K(-1116229472)
        // Keyed on actions, not onForgotPassword, so replacing only onForgotPassword rebuilds the
        // close callback but not this one.
        val forgotChanged = composer.J(state) or composer.J(actions)
        var forgotRemembered = composer.f()
        if (forgotChanged || forgotRemembered === empty) {
            forgotRemembered = StateGuardedForgottenPasswordCallback(state, actions)
            composer.D(forgotRemembered)
        }
        val forgotCallback = forgotRemembered as () -> Unit
        composer.C()
        StyledText(
            forgotText,
            Modifier.clickable(onClick = forgotCallback).layoutId(AuthScreens.LOGIN_FORGOTTEN_PASSWORD),
            forgotColor,
            null,
            null,
            0L,
            0,
            false,
            0,
            null,
            composer,
            0,
            0x3f8,
        )
        val registerText = g_2.b(composer, 2132017230)
        composer.K(1603844375)
        val registerCs = composer.l(ThemeLocals.LocalColors) as ColorScheme
        composer.C()
        val registerColor = (registerCs.contentColor.getValue() as Color).a
        TertiaryUpperText(
            registerText,
            Modifier.layoutId(AuthScreens.AUTH_REGISTER_TITLE),
            registerColor,
            null,
            h_2(3),
            0L,
            0,
            false,
            0,
            null,
            composer,
            0x30,
            0x3e8,
        )
        // The mode switch's flag follows the current display mode: it is true only when
        // isAutoFillMode accepts state.displayMode.
        val showActions = isAutoFillMode(state.displayMode)
        val actionsModifier = Modifier.layoutId(AuthScreens.GP_ACTIONS)
        val onRetry: () -> Unit = actions.onRetry
        val onCancel: () -> Unit = actions.onCancel
        AuthModeSwitch.ModeSwitch(
            state.actionsState,
            showActions,
            onRetry,
            onCancel,
            actionsModifier,
            composer,
            0x6000,
        )
        // Pairs with the composer.K at the start of invoke.
        composer.C()
    }
}
