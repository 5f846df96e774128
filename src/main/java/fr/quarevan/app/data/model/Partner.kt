/*
 * Immutable partner record that links its services, the cities it serves and its time zone; the
 * name, type, main city and country may be null.
 */
package fr.quarevan.app.data.model

import java.util.TimeZone
import app.booking2.Country
import app.booking2.PartnerService

data class Partner(
    val id: String,
    val name: String?,
    val type: String?,
    val isDestinationMandatory: Boolean,
    val mainCity: String?,
    val partnerServices: List<PartnerService>,
    val cities: List<City>,
    val country: Country?,
    val timeZone: TimeZone,
)
