/*
 * Adds a membership check over a Partner's partner services.
 */
package fr.quarevan.app.data.model

import app.booking2.Partner

/**
 * Compares ids with exact string equality and returns false when partnerServices is empty.
 */
fun Partner.hasPartnerServiceId(partnerServiceId: String): Boolean =
    partnerServices.any { it.id == partnerServiceId }
