package errorview

import android.widget.Button
import android.widget.TextView
import com.fabernovel.statefullayout.StatefulLayout
import fr.quarevan.app.R

/**
 * Shows the layout's error state (R.id.stateError) with [message]; its retry button runs [onRetry].
 */
fun StatefulLayout.showError(message: String, onRetry: () -> Unit) {
    showState(R.id.stateError)
    requireViewById<TextView>(R.id.stateErrorMessage).text = message
    requireViewById<Button>(R.id.stateErrorRetry).setOnClickListener { onRetry() }
}
