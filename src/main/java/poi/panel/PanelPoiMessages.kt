/*
 * Holds the panel's display strings, read once from Resources when the object is built, plus the
 * generic error mapper that the panel's own ErrorMessageMapper calls.
 */
package poi.panel

import android.content.res.Resources
import app.errors2.ErrorMessageMapper
import fr.quarevan.app.R

class PanelPoiMessages(
    resources: Resources,
    val genericErrorUiMapper: ErrorMessageMapper,
) {
    val emptyMessage = resources.getString(R.string.no_saved_locations)
    val errorMessage = resources.getString(R.string.error)
    val retryMessage = resources.getString(R.string.retry)
}
