package callbacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormAction
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment
import javax.inject.Provider
import registration.state.SharedRegistrationViewModel

/** The factory of a view model that the assisted [factory] makes from its saved state. */
class AssistedFactoryProducer(
    private val factory: SharedRegistrationViewModel.Factory,
    private val kind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        viewModelFactory { initializer { factory.create(createSavedStateHandle()) } }
}

/** The factory of a view model that [provider] makes. */
class ProviderFactoryProducer(
    private val provider: Provider<out ViewModel>,
    private val kind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(provider.get())!!
    }
}

/** The terms link of the register form: opens the terms of use. */
class TermsClickAction(private val fragment: RegisterFormFragment, private val kind: Int) : () -> Unit {
    override fun invoke() = fragment.viewModel.onAction(RegisterFormAction.OnTermsOfUse)
}
