/*
 * Provides two extension checks that report whether any element of an ojb's list d has a field a
 * equal to a given id.
 */
package fr.quarevan.data.model

import unnamed.lmb
import unnamed.ojb

/**
 * Returns false on an empty list and stops at the first match.
 */
fun ojb.hasPartnerServiceId(partnerServiceId: String): Boolean {
    val partners = d
    if (!partners.isEmpty()) {
        for (element in partners) {
            if ((element as lmb).a == partnerServiceId) {
                return true
            }
        }
    }
    return false
}

fun ojb.isAmongPartnerServiceId(partnerServiceId: String): Boolean {
    // Maps every element before testing, so it walks the whole list even after a match.
    return d.map { it.a }.contains(partnerServiceId)
}
