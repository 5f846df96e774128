package ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import javax.inject.Provider

/**
 * A view model of this fragment's own store. [create] gives the view model or a provider of it;
 * it runs only when the store holds none yet.
 */
inline fun <reified VM : ViewModel> Fragment.fragmentViewModels(noinline create: () -> Any): Lazy<VM> =
    viewModels { factoryOf<VM>(create) }

/**
 * A view model of the store of the nearest parent fragment of type [P], shared with that parent
 * and its other children.
 */
inline fun <reified P : Fragment, reified VM : ViewModel> Fragment.parentFragmentViewModels(
    noinline create: () -> Any,
): Lazy<VM> =
    viewModels(ownerProducer = { generateSequence(requireParentFragment()) { it.parentFragment }.first { it is P } }) {
        factoryOf<VM>(create)
    }

inline fun <reified VM : ViewModel> factoryOf(noinline create: () -> Any): ViewModelProvider.Factory =
    viewModelFactory {
        initializer {
            when (val made = create()) {
                is Provider<*> -> made.get()
                else -> made
            } as VM
        }
    }
