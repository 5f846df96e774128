/*
 * A DialogFragment base that keeps the view model's lifecycle observer on the fragment lifecycle
 * from onCreate to onDestroy. It ties navigation commands and results to viewLifecycleOwner;
 * ComposeDialogFragment and StyledViewModelFragment build on it.
 */
package ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import app.navigation2.BaseNavigationViewModel
import app.ui.navigation2.bindCommands
import app.ui.navigation2.observeResults
import app.ui.navigation2.navControllerLazy

/**
 * To carry Fragment functionality with its [viewModel]
 */
abstract class ViewModelFragment<ViewModel : BaseNavigationViewModel<*, *>> : DialogFragment {

    constructor() : super()
    constructor(@LayoutRes id: Int) : super(id)


    abstract val viewModel: ViewModel

    @Suppress("LeakingThis")
    private val viewModelLazy = navControllerLazy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses must have viewModel available by this point.
        lifecycle.addObserver(viewModel.lifecycleObserver)
    }

    @CallSuper
    final override fun onDestroy() {
        lifecycle.removeObserver(viewModel.lifecycleObserver)
        super.onDestroy()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding happens after super.onViewCreated, so subclass code placed after their own super
        // call sees commands already bound.
        viewModelLazy.value.bindCommands(viewLifecycleOwner, viewModel)
        viewModelLazy.value.observeResults(viewLifecycleOwner, viewModel.navigator)
    }

}
