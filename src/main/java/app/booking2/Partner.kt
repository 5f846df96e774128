/*
 * Holds a partner's identity, type, cities, services, country and time zone, plus a flag saying
 * whether a destination is required.
 */
package app.booking2

import java.util.TimeZone

data class Partner(
  val id: PartnerId,
  val name: String?,
  val type: PartnerType?,
  val isDestinationMandatory: Boolean,
  val mainCityId: CityId?,
  val partnerServices: List<PartnerService>,
  val cities: List<City>,
  val country: Country?,
  val timeZone: TimeZone,
)
