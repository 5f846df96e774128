/*
 * Use case that ignores its request and returns the repository's list of countries, wrapped in a
 * Response.
 */
package app.countries

import app.booking2.Country
import app.logging.Logger2
import app.repository2.CountryRepository
import app.usecase.UseCase

class CountryLoader(
    logger: Logger2,
    private val countryRepository: CountryRepository,
) : UseCase<Any, CountryLoader.Response>(logger) {

    data class Response(val countries: List<Country>)

    override suspend fun doExecute(request: Any): Response {
        return Response(countryRepository.countries())
    }
}
