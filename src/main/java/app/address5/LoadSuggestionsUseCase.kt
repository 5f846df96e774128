/*
 * Groups one refresh of the user's addresses into complete addresses, the home and work entries,
 * history entries and a combined list. doExecute only delegates to loadSuggestions, which reads
 * the user state once before asking AddressRepository for the addresses.
 */
package app.address5

import app.booking2.User
import app.booking2.UserAddress
import app.flow.firstValueOrNull
import app.logging.Logger2
import app.repository2.AddressRepository
import app.repository2.UserRepository
import app.usecase.UseCase

class LoadSuggestionsUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val addressRepository: AddressRepository,
) : UseCase<Unit, LoadSuggestionsUseCase.Response>(logger) {

    data class Response(
        val accountAddresses: ArrayList<UserAddress>,
        val homeAddress: UserAddress?,
        val workAddress: UserAddress?,
        val recent: ArrayList<UserAddress>,
        val canAddFavorite: Boolean,
        val allSuggestions: ArrayList<UserAddress>,
    )

    override suspend fun doExecute(params: Unit): Response {
        return loadSuggestions()
    }

    // Splits the saved addresses into account, home, work and recent entries;
    // allSuggestions joins home, work and recent into a single list
    suspend fun loadSuggestions(): Response {
        // canAddFavorite is therefore true in every Response.
        val canAddFav = true

        // The lookup state is read once but its value is not used further
        val lookup =
            userRepository.userState.firstValueOrNull()

        val allAddress = addressRepository.refreshUserAddresses()
        val accountAddress = allAddress.filter { address -> address.isComplete() }
        // find returns the first match or null, so with two home entries only the earlier one is
        // reported, and with none homeAddress is null.
        val homeAddress = allAddress.find { address -> address.isHome() }
        val workAddress = allAddress.find { address -> address.isWork() }
        val recent = allAddress.filter { address -> address.origin == UserAddress.AddressOriginKind.HISTORY }

        // The order is home, then work, then recent entries in repository order; nothing is
        // deduplicated, so an entry that is both home and history appears twice.
        val suggestions = arrayListOf<UserAddress>().apply {
            homeAddress?.let { add(it) }
            workAddress?.let { add(it) }
            addAll(recent)
        }

        return Response(
            accountAddresses = ArrayList(accountAddress),
            homeAddress = homeAddress,
            workAddress = workAddress,
            recent = ArrayList(recent),
            canAddFavorite = canAddFav,
            allSuggestions = suggestions,
        )

    }

}
