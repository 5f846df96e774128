/*
 * A ViewModelFragment that applies a fixed dialog theme with STYLE_NORMAL after the base onCreate
 * has registered the view model's lifecycle observer.
 */
package ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import app.navigation2.BaseNavigationViewModel

abstract class StyledViewModelFragment<ViewModel : BaseNavigationViewModel<*, *>> : ViewModelFragment<ViewModel> {

    constructor() : super()
    constructor(@LayoutRes id: Int) : super(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132083439)
    }
}
