/*
 * Converts a service-level id string into a ServiceLevelType through a fixed table of exact string
 * matches, with a fallback for any id the table does not list.
 */
package app.mapping3

import app.booking2.ServiceLevelType

object ServiceLevelTypeMapper {
    fun parseServiceLevel(serviceLevelId: String): ServiceLevelType {
        // Matching is exact and case-sensitive, so an unlisted or differently cased id such as
        // "g7club" falls to the else branch. That branch returns ServiceLevelType.G7, the same
        // result as the literal "G7", so the two cases cannot be told apart afterwards.
        return when (serviceLevelId) {
            "G7CLUB" -> ServiceLevelType.CLUB
            "G7CLUBPREMIUM" -> ServiceLevelType.PREMIUM
            "G7VELO" -> ServiceLevelType.VELO
            "G7VELOPLUS" -> ServiceLevelType.VELO_PLUS
            "G7FAMILLEPLUS" -> ServiceLevelType.FAMILLE_PLUS
            "G7FAMILLE" -> ServiceLevelType.FAMILLE
            "G7BERLINEPLUS" -> ServiceLevelType.BERLINE_PLUS
            "G7GREEN" -> ServiceLevelType.GREEN
            "G7GREENPRO" -> ServiceLevelType.GREEN_PRO
            "G7GREENCLUB" -> ServiceLevelType.GREEN_CLUB
            "G7CONNECT" -> ServiceLevelType.G7_CONNECT
            "G7ACCESS" -> ServiceLevelType.ACCESS
            "G7ZEN" -> ServiceLevelType.ZEN
            "G7" -> ServiceLevelType.G7
            "G7VAN" -> ServiceLevelType.VAN
            "G7PROSVC" -> ServiceLevelType.PRO_SERVICE
            "G7PROPLUS" -> ServiceLevelType.PRO_SERVICE_PLUS
            "G7VIP" -> ServiceLevelType.VIP
            "G7VANPRO" -> ServiceLevelType.VAN_PRO
            "G7VANVIP" -> ServiceLevelType.VAN_VIP
            "G7COFFREPLUS" -> ServiceLevelType.COFFRE_PLUS
            else -> ServiceLevelType.G7
        }
    }
}
