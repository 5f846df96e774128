/*
 * A single function object whose branch is chosen by the integer kind fixed at construction; each
 * branch casts the owner, and sometimes the input, to the type it needs. Kind 0 builds a splash
 * view model from the launching deep link and returns it, kind 1 forwards a URL, kind 2 turns an
 * edited registration field into a form action, and any other kind updates a booking edit state. A
 * wrong owner or input type throws ClassCastException.
 */
package app.ui.navigation

import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import app.booking.StateTransform
import app.ui2.FieldKind
import fr.quarevan.app.ui.base.deeplink.DeepLink
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormAction
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import fr.quarevan.app.ui.module.launch.splash.SplashFragment
import fr.quarevan.app.ui.module.music.CityPlaylistsAction
import fr.quarevan.app.ui.module.music.CityPlaylistsFragment
import java.net.URL

/**
 * Общая лямбда для нескольких экранов; ветка выбирается по [kind].
 */
class NavigationLambda(
    private val owner: LifecycleOwner,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                return with(owner as SplashFragment) {
                    // The URI comes from the host activity's intent, so the fragment must be
                    // attached; a missing URI yields no deep link.
                    val data = requireActivity().intent.data
                    // Диплинк распознаётся по схеме, хосту и префиксу пути.
                    val deeplink = when {
                        data == null ||
                            data.scheme != deepLinkHelper.scheme ||
                            data.host != deepLinkHelper.host -> null
                        // Prefixes are tested in this order, so a path matching several resolves
                        // to the first, G7Connect before Kiosk before Command.
                        data.path?.startsWith(deepLinkHelper.g7ConnectPath) == true -> DeepLink.G7Connect
                        data.path?.startsWith(deepLinkHelper.kioskPath) == true -> DeepLink.Kiosk
                        // An absent query parameter gives null for departure or arrival, and the
                        // Command link is still created.
                        data.path?.startsWith(deepLinkHelper.commandPath) == true -> DeepLink.Command(
                            departure = data.getQueryParameter("departure"),
                            arrival = data.getQueryParameter("arrival"),
                        )
                        else -> null
                    }
                    // The possibly null deep link goes to the factory, and the created object is
                    // this branch's return value.
                    splashViewModelFactory.create(deeplink)
                }
            }
            1 -> {
                val url = input as URL
                (owner as CityPlaylistsFragment).viewModel.sendAction(CityPlaylistsAction.OnQobuzAction(url))
                return Unit
            }
            2 -> {
                val editText = input as EditText
                val fragment = owner as RegisterFormFragment
                // The field is found by matching the edited view's id against each bound field; an
                // unknown id gives null.
                val fieldKind = when (editText.id) {
                    fragment.binding.emailEditText.id -> {
                        FieldKind.Registration.TextFieldKind.Email
                    }
                    fragment.binding.firstnameEditText.id -> {
                        FieldKind.Registration.TextFieldKind.FirstName
                    }
                    fragment.binding.lastnameEditText.id -> {
                        FieldKind.Registration.TextFieldKind.LastName
                    }
                    fragment.binding.passwordEditText.id -> {
                        FieldKind.Registration.TextFieldKind.Password
                    }
                    else -> {
                        null
                    }
                }
                // No action is sent for unrecognised fields, and a null text is passed on as a
                // null value.
                if (fieldKind != null) {
                    fragment.viewModel.sendAction(
                        RegisterFormAction.OnChangeField(
                            value = editText.text?.toString(),
                            field = fieldKind,
                        )
                    )
                }
                return Unit
            }
            else -> {
                // This branch ignores input and only re-applies an update to the view model's
                // current state.
                val editScreen = owner as BookingEditViewModel
                editScreen.updateState(editScreen.currentState, true, StateTransform(1))
                return Unit
            }
        }
    }
}
