/*
 * Finds the city for an order's taxi operator. A partner operator resolves to that partner's main
 * city, the Cabco operator to the repository's default city, and no operator or None gives a null
 * city.
 */
package app.booking.preorder

import app.booking2.City
import app.booking2.OrderCart.TaxiOperator
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.PartnerRepository
import app.repository2.UserRepository
import app.usecase.UseCase

class CityByOperator(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val partnerRepository: PartnerRepository,
) :
    UseCase<CityByOperator.Request, CityByOperator.Response>(logger) {
    data class Request(val taxiOperator: TaxiOperator?)
    data class Response(val city: City?)

    override suspend fun doExecute(params: Request): Response {
        /**
         * The when has no else branch, so every TaxiOperator case plus null must be listed.
         */
        val city = when (val operator = params.taxiOperator) {
            is TaxiOperator.Partner  -> resolveCity(operator.partnerId)
            is TaxiOperator.Cabco  -> partnerRepository.getDefaultCity()
            is TaxiOperator.None, null -> null
        }
        return Response(city)
    }

    // Looks up the partner for the current user and returns the partner's main city
    private suspend fun resolveCity(partnerId: String): City? {
        val user = userRepository.userState.firstValue()
        // The partner is looked up for the current user, and its mainCityId is read directly.
        val partner = partnerRepository.findPartner(user, partnerId)
        return partnerRepository.findCity(partner.mainCityId)
    }
}
