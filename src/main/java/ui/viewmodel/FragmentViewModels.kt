package ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.NavHostFragment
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

/**
 * A view model scoped to the latest screen of the given class on the back stack of the activity's
 * nav host (shown, or kept under the screens it opened), so that a fragment outside that screen's
 * tree, such as a dialog of the activity, shares the screen's instance.
 */
inline fun <reified VM : ViewModel> Fragment.navHostScreenViewModel(
    screen: KClass<out Fragment>,
    noinline create: () -> VM,
): Lazy<VM> =
    viewModels(ownerProducer = {
        val navHost = requireActivity().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        navHost.navController.currentBackStack.value.asReversed()
            .firstNotNullOf { entry -> navHost.childFragmentManager.findFragmentByTag(entry.id)?.takeIf(screen::isInstance) }
    }) { viewModelFactory { initializer { create() } } }
