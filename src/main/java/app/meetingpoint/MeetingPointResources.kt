/*
 * Bundles Android Resources with an AppBrand so both travel as one value.
 */
package app.meetingpoint

import android.content.res.Resources
import brand.AppBrand

class MeetingPointResources(

    val resources: Resources,

    val appBrand: AppBrand,

    )
