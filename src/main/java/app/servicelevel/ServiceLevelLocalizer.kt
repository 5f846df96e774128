/*
 * Fills in service levels and their vehicles from a remote resource catalog. Each call to
 * localizeServiceLevels fetches the catalog once. For each level, the label comes from the catalog
 * entry whose twsId matches the level id. Each vehicle's category, prices, descriptions and
 * luggage count come from the entry matching the vehicle's own serviceLevelId. A level is rebuilt
 * with the new label and vehicles only when that label is non-blank; otherwise the original level,
 * vehicles included, is returned.
 */
package app.servicelevel

import app.booking2.ServiceLevel
import app.booking2.ServiceLevelCategoryId
import app.booking2.Vehicle2
import app.repository2.ResourceRepository

/**
 * Utility for localizing service level labels, the short description
 * and the long description
 **/
class ServiceLevelLocalizer(private val resourceRepository: ResourceRepository) {

    public suspend fun localizeServiceLevels(serviceLevels: List<ServiceLevel>): List<ServiceLevel> {
        val catalog = resourceRepository.fetchRemoteResources()
        return serviceLevels.map { serviceLevelEntry ->
            val catalogLabel: String? = catalog
                ?.serviceLevels
                ?.firstOrNull { it.twsId == (serviceLevelEntry.id) }
                ?.label
            val vehicles = serviceLevelEntry.vehicles.map { vehicle ->
                val catalogEntry = catalog?.serviceLevels?.firstOrNull { it.twsId == (vehicle.serviceLevelId) }
                // Each vehicle takes the level's label, not the one from its own entry, and gets
                // an empty string when the level had no match.
                vehicle.copy(
                    label = catalogLabel ?: "",
                    serviceLevelCategory = catalogEntry?.let { entry ->
                        ServiceLevelCategoryId(
                            entry.categoryId
                        )
                    },
                    peakPrice = catalogEntry?.pricePeak?.toDouble(),
                    offPeakPrice = catalogEntry?.priceOffPeak?.toDouble(),
                    description = Vehicle2.VehicleDescription(
                        catalogEntry?.shortDescription,
                        catalogEntry?.longDescription
                    ),
                    maxLuggageCount = catalogEntry?.luggageNumber
                )

            }
            if (catalogLabel.isNullOrBlank().not()) {
                ServiceLevel(serviceLevelEntry.id, serviceLevelEntry.isDefaultOffer, serviceLevelEntry.type, serviceLevelEntry.radarZoomLevel, catalogLabel!!, vehicles, serviceLevelEntry.availabilities)
            } else {
                serviceLevelEntry
            }
        }
    }
}
