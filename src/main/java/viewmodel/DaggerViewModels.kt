package viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ktx.ViewModelProviderSupplier

/**
 * A view model of this fragment that [initializer] builds, with the SavedStateHandle of the
 * fragment's arguments, from the injected factories.
 */
inline fun <reified VM : ViewModel> Fragment.daggerViewModels(noinline initializer: (SavedStateHandle) -> VM): Lazy<VM> =
    viewModels<VM>(factoryProducer = ViewModelProviderSupplier(this, initializer))
