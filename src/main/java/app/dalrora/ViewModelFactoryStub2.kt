package app.dalrora

import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import app.brirotec.BriroTecViewModel

internal class ViewModelFactoryStub2 : (d0_2) -> ViewModel {
    /**
     * The argument is ignored, and each call builds a new BriroTecViewModel.
     */
    override fun invoke(it: d0_2): ViewModel =
        BriroTecViewModel()
}
