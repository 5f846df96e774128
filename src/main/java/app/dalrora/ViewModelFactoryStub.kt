/*
 * ViewModel factory function that ignores its handle and returns a new
 * SearchAddressResultViewModel each time.
 */
package app.dalrora

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import app.searchaddress.SearchAddressResultViewModel

internal class ViewModelFactoryStub : (SavedStateHandle) -> ViewModel {
    override fun invoke(it: SavedStateHandle): ViewModel =
        SearchAddressResultViewModel()
}
