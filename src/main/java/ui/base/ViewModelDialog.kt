/*
 * A Fragment base, not a DialogFragment, that keeps the view model's lifecycle observer on the
 * fragment lifecycle from onCreate to onDestroy. It binds navigation commands and results to the
 * view lifecycle in onViewCreated.
 */
package ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.navigation2.BaseNavigationViewModel
import app.ui.navigation2.bindCommands
import app.ui.navigation2.observeResults
import app.ui.navigation2.navControllerLazy

/**
 * To carry [Fragment] functionality along with a [viewModel]
 */
abstract class ViewModelDialog<ViewModel : BaseNavigationViewModel<*, *>> : Fragment {

    constructor() : super()
    constructor(@LayoutRes id: Int) : super(id)

    abstract val viewModel: ViewModel

    @Suppress("LeakingThis")
    private val viewModelLazy = navControllerLazy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is read here, so a subclass must have it ready by onCreate.
        lifecycle.addObserver(viewModel.lifecycleObserver)
    }

    @CallSuper
    override fun onDestroy() {
        // The observer is removed before super.onDestroy. The removal matches the earlier add only
        // if viewModel.lifecycleObserver returns the same object both times.
        lifecycle.removeObserver(viewModel.lifecycleObserver)
        super.onDestroy()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModelLazy.value.bindCommands(viewLifecycleOwner, viewModel)
        viewModelLazy.value.observeResults(viewLifecycleOwner, viewModel.navigator)
    }

}
