/*
 * Returns a copy of a vehicle whose description and display labels come from string resources. A
 * check on the injected appBrand picks which of two resource strings becomes the description.
 */
package fr.quarevan.data.model

import android.content.res.Resources

import javax.inject.Inject

import unnamed.aug
import unnamed.ez
import unnamed.j6h
import unnamed.sn6

class PartnerDescriptionMapper @Inject constructor(
    private val resources: Resources,
    private val appBrand: ez
) {

    fun map(user: aug, vehicle: j6h): j6h {
        user.h()
        user.d()
        val partnerName = if (sn6.c(appBrand)) {
            resources.getString(2132084423)
        } else {
            resources.getString(2132084422)
        }
        // This one string fills both the label and the halfBookingLabel below.
        val partnerOnly = resources.getString(2132084421)
        return vehicle.copy(
            description = partnerName,
            display = j6h.b(
                label = partnerOnly,
                halfBookingLabel = partnerOnly
            )
        )
    }
}
