package app.repository2

import app.booking2.City
import app.booking2.Partner
import app.booking2.User

interface PartnerRepository {
    /**
     * Throws NotFoundError when none of the user's partner services has this id.
     */
    suspend fun findPartner(user: User, partnerServiceId: String): Partner

    /**
     * A null id gives null.
     */
    suspend fun findCity(cityId: String?): City?

    fun getDefaultCity(): City

    fun observeEnvironment()

    /**
     * The user's partners, as stored.
     */
    suspend fun savePartners(user: User): List<Partner>
}
