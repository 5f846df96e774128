/*
 * Turns a partial typed query into at most maxItemCount address suggestions by asking the
 * repository for autocomplete results, passing the session token through and no coordinates.
 */
package app.address5

import app.booking2.Suggestion
import app.logging.Logger2
import app.repository2.AddressRepository
import app.usecase.UseCase
import com.google.android.libraries.places.api.model.AutocompleteSessionToken

/**
 * UseCase to retrieve a list of possible addresses from the user's input (during its typing)
 **/
class AddressAutocompleteUseCase(
    private val addressRepository: AddressRepository,
    logger: Logger2
) : UseCase<AddressAutocompleteUseCase.Request, AddressAutocompleteUseCase.Response>(logger) {

    data class Request(
        val query: String,
        val sessionToken: AutocompleteSessionToken,
        val maxItemCount: Int
    )

    data class Response(
        val addresses: List<Suggestion>
    )

    /**
     * The proximity radius comes from a second repository call made first. The list is cut after
     * it returns, so with maxItemCount 3 and eight suggestions only the first three are kept, and
     * with 0 the response is empty.
     */
    override suspend fun doExecute(request: Request): Response =
        Response(
            addressRepository.getAutocompleteSuggestions(
                proximityRadius = addressRepository.getSecondaryConfigValue().value,
                coordinates = null,
                sessionToken = request.sessionToken,
                query = request.query
            ).take(request.maxItemCount)
        )
}
