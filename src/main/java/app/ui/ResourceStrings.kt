/*
 * Resolves a fixed set of localized strings from the given Resources: preorder popup texts,
 * take-off time labels and favourite address labels.
 */
package app.ui

import android.content.res.Resources
import fr.quarevan.app.R

/**
 * Each property is read once, in the constructor. A locale change after construction is not
 * reflected, so build a new instance to pick it up.
 */
class ResourceStrings(val resources: Resources) {

    val argument = resources.getString(R.string.preorderUI_takeoffTime_native)
    /**
     * Wraps argument in the argumented_string_format template, so the result follows argument's
     * localization. formattedSecondArgument does the same for secondArgument.
     */
    val formattedArgument = resources.getString(R.string.argumented_string_format, argument)
    val secondArgument = resources.getString(R.string.servicetime_text_append)
    val formattedSecondArgument =
        resources.getString(R.string.argumented_string_format, secondArgument)
    val label = resources.getString(R.string.firsttimepreorderpopup_message)
    val title = resources.getString(R.string.preorderUI_takeoffTime)
    val message = resources.getString(R.string.firsttimepreorderpopup_message_preorder_body)
    val buttonText = resources.getString(R.string.booking_buttontext)
    val cancelText = resources.getString(R.string.firsttimepreorderpopup_cancel_button)
    val hint = resources.getString(R.string.Choose_takeoff_time)
    val subtitle = resources.getString(R.string.firsttimepreorderpopup_message_preorder_body_now)
    val summary = resources.getString(R.string.find_nearest)
    val footer = resources.getString(R.string.firsttimepreorderpopup_message_preorder_body_tip)
    val homeLabel = resources.getString(R.string.account_favorite_home)
    val workLabel = resources.getString(R.string.account_favorite_work)
    val addHomeLabel = resources.getString(R.string.favorite_addresses_add_home)
    val addWorkLabel = resources.getString(R.string.favorite_addresses_add_work)
    val addFavoriteLabel = resources.getString(R.string.favorite_addresses_add_favorite)
}
