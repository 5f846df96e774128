/*
 * Wraps the localized date and time strings, read once from resources at construction, in
 * GenericErrorUiModel values.
 */
package app.tripdate.labels

import fr.quarevan.app.R
import android.content.res.Resources
import app.errors2.GenericErrorUiModel

class DateTimeLabels(resources: Resources) {
    val dateText = GenericErrorUiModel(resources.getString(R.string.date))
    val timeText = GenericErrorUiModel(resources.getString(R.string.time))
}
