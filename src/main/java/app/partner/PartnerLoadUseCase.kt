package app.partner

import app.booking2.City
import app.logging.Logger2
import app.repository2.PartnerRepository
import app.usecase.UseCase

/**
 * Takes no input and returns whatever City partnerRepository.getDefaultCity() yields.
 */
class PartnerLoadUseCase(logger: Logger2, val partnerRepository: PartnerRepository) : UseCase<Unit, City>(logger) {

    override suspend fun doExecute(params: Unit): City {
        return partnerRepository.getDefaultCity()
    }
}
