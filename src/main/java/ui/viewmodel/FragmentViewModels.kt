package ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlin.reflect.KClass

/**
 * A view model scoped to this fragment, built by [create] the first time it is read.
 */
inline fun <reified VM : ViewModel> Fragment.fragmentViewModel(noinline create: () -> VM): Lazy<VM> =
    viewModels { viewModelFactory { initializer { create() } } }

/**
 * A view model scoped to the parent fragment, so that the parent and its children share it.
 */
inline fun <reified VM : ViewModel> Fragment.parentViewModel(noinline create: () -> VM): Lazy<VM> =
    viewModels(ownerProducer = { requireParentFragment() }) { viewModelFactory { initializer { create() } } }

/**
 * A view model scoped to the nearest ancestor fragment of the given class.
 */
inline fun <reified VM : ViewModel> Fragment.ancestorViewModel(
    ancestor: KClass<out Fragment>,
    noinline create: () -> VM,
): Lazy<VM> =
    viewModels(ownerProducer = { generateSequence(requireParentFragment()) { it.parentFragment }.first(ancestor::isInstance) }) {
        viewModelFactory { initializer { create() } }
    }
