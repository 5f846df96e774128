/*
 * Base for bottom-sheet dialogs that, once a view exists, binds the view model's commands and
 * navigator results to the object from navControllerLazy for the view's lifecycle.
 */
package ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import app.navigation2.BaseNavigationViewModel
import app.ui.navigation2.bindCommands
import app.ui.navigation2.observeResults
import app.ui.navigation2.navControllerLazy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class ViewModelBottomSheet<ViewModel : BaseNavigationViewModel<*, *>> : BottomSheetDialogFragment {

    constructor() : super()
    constructor(@LayoutRes id: Int) : super(id)

    abstract fun getViewModel(): ViewModel

    @Suppress("LeakingThis")
    private val viewModelLazy = navControllerLazy()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike ViewModelFragment, this class registers no lifecycle observer. getViewModel() is
        // called twice, so commands and results share one view model only if it returns the same
        // instance each time.
        viewModelLazy.value.bindCommands(viewLifecycleOwner, getViewModel())
        viewModelLazy.value.observeResults(viewLifecycleOwner, getViewModel().navigator)
    }
}
