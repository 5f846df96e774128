package app.dalrora

import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import app.search.SearchAddressResultViewModel

internal class ViewModelFactoryStub : (d0_2) -> ViewModel {
    /**
     * The argument is ignored, and each call returns a new SearchAddressResultViewModel.
     */
    override fun invoke(it: d0_2): ViewModel =
        SearchAddressResultViewModel()
}
