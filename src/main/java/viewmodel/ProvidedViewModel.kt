package viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * The fragment's view model, built by [create] (an injected provider's get()) the first time it is
 * read, and kept in the fragment's own store.
 */
inline fun <reified VM : ViewModel> Fragment.providedViewModel(noinline create: () -> Any?): Lazy<VM> =
    viewModels { viewModelFactory { initializer { create() as VM } } }
