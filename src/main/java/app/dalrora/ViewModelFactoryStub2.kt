package app.dalrora

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import app.brirotec.BriroTecViewModel

internal class ViewModelFactoryStub2 : (SavedStateHandle) -> ViewModel {
    /**
     * The argument is ignored, and each call builds a new BriroTecViewModel.
     */
    override fun invoke(it: SavedStateHandle): ViewModel =
        BriroTecViewModel()
}
