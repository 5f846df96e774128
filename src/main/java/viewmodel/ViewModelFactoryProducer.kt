package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The factory of a fragment's view model, built by [create] when the view model is first read (so
 * the fragment's arguments are set by then).
 */
class ViewModelFactoryProducer<VM : ViewModel>(
    private val fragment: Fragment,
    private val create: () -> VM,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    }
}
