/*
 * Handles the call action of the error dialog. Only an enabled state with a phone URI opens the
 * dialer, and only then is a BOOK_BY_PHONE event logged. The event's context separates a server
 * error, with any status code appended, from a connectivity problem. The account id is added only
 * when present.
 */
package errordialog

import android.content.Intent
import app.account.NetworkMonitor
import fr.quarevan.app.ui.module.error.ErrorState
import fr.quarevan.app.ui.module.error.G7ErrorDialog
import java.util.LinkedHashMap

class CallG7Handler(val uiModel: ErrorState, val dialog: G7ErrorDialog) : () -> Unit {
    override fun invoke() {
        if (uiModel is ErrorState.EnabledState) {
            val phoneInfo = uiModel.phoneInfo
            if (phoneInfo.phoneUri != null) {
                // If no app handles the dial intent, startActivity throws and the event below is
                // never logged.
                dialog.startActivity(Intent("android.intent.action.DIAL", phoneInfo.phoneUri))
                val serverError = dialog.args.isServerError
                val errorCodeStatus = dialog.args.errorCodeStatus
                val map = LinkedHashMap<String, String>()
                map["context"] = if (serverError) {
                    "Erreur serveur au lancement" + (errorCodeStatus?.toString() ?: "")
                } else {
                    "Probl\u00e8me connectivit\u00e9 au lancement"
                }
                val phoneNumberAccountId = phoneInfo.phoneNumberAccountId
                if (phoneNumberAccountId != null) {
                    map["phoneNumberAccountId"] = phoneNumberAccountId
                }
                dialog.monitor.logEvent(NetworkMonitor.MonitorEvent.BOOK_BY_PHONE, map)
            }
        }
    }
}
