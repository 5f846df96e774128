/*
 * ViewModelProvider.Factory that ignores the requested class and returns whatever its provider
 * supplies, cast to ChangePasswordViewModel.
 */
package factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordViewModel
import javax.inject.Provider

/**
 * Creates the change-password view model from its provider.
 */
class ChangePasswordViewModelFactory(private val provider: Provider<*>) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked, and the first cast throws ClassCastException when the provider
     * supplies any other type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as ChangePasswordViewModel as T
}
