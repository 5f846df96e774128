package app.searchaddress

import app.factory.repository.IsBriroTecEnabled
import app.usecase.Either
import app.usecase.executeIn
import androidx.lifecycle.viewModelScope
import fr.quarevan.app.ui.module.searchaddress.SearchAddressViewModel

/**
 * Loads the data of the Search Address Module
 */
suspend fun SearchAddressViewModel.loadSearchAddress() {
    // Launch coroutines
    val favoriteAddressesDeferred = favoriteAddressesInteractor.executeIn(viewModelScope)
    val currentUserDeferred = currentUserInteractor.executeIn(viewModelScope)
    val briroTecDeferred = briroTecInteractor.executeIn(viewModelScope)

    // All three interactors are started before the first await, so they run concurrently in
    // viewModelScope.
    val favoriteAddressesResult = favoriteAddressesDeferred.F()
    val currentUserResult = currentUserDeferred.U()
    val briroTecResult = briroTecDeferred.U()

    // Whether the user already has any saved address
    isFirstLoad = when (favoriteAddressesResult) {
        is Either.Failure -> false
        is Either.Success -> favoriteAddressesResult.value.run {
            // True when any of the five address sources holds something. A failed favorites load
            // leaves isFirstLoad false.
            homeAddress != null || workAddress != null || accountAddresses.isNotEmpty() ||
                    personalAddresses.isNotEmpty() || allUserAddresses.isNotEmpty()
        }
    }

    // load suggestions
    val suggestions =
        userAddressSuggestionsInteractor.executeSafely(Unit).rightOrNull()?.allSuggestions
    suggestions?.isEmpty()

    // Later order is confirmed unless the waiting option is enabled
    laterOrderConfirmed = briroTecResult.rightOrNull() !is IsBriroTecEnabled.BriroTecState.BriroTecEnabled

    // Handle the current user result
    currentUserResult.fold(::fail, ::handleCurrentUser)
}
