package ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * A view model scoped to the fragment's activity, so that every fragment of the activity shares
 * it, built by [create] the first time it is read.
 */
inline fun <reified VM : ViewModel> Fragment.activityViewModel(noinline create: () -> VM): Lazy<VM> =
    activityViewModels { viewModelFactory { initializer { create() } } }
