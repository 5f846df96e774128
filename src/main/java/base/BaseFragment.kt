package base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * A fragment together with its [viewModel].
 */
abstract class BaseFragment<VM : ViewModel> : Fragment() {
    abstract val viewModel: VM
}
