/*
 * Starts system and external activities from one Activity: the dialer, app details settings, an
 * email chooser, location settings and URLs in a Custom Tab. Each method builds an Intent and
 * starts it against that activity, but failures are handled differently. dial checks resolution
 * first, sendEmail shows a toast, openLocationSettings falls back to general settings, openUrl
 * logs, and openAppSettings does not catch. The nested factory creates a launcher bound to a given
 * activity.
 */
package navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import app.logging.Logger2
import com.google.android.material.color.MaterialColors
import fr.quarevan.app.R

class IntentLauncher(private val activity: Activity, private val logger: Logger2) {

    fun dial(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }

        // When no app handles ACTION_DIAL, nothing happens and the caller gets no signal.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // EXCLUDE_FROM_RECENTS keeps the opened settings screen out of the recents list.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            data = Uri.fromParts("package", activity.packageName, null)
        }
        // No catch here, so an ActivityNotFoundException reaches the caller.
        activity.startActivity(intent)
    }

    fun sendEmail(subject: String?, body: String?, emails: Array<String>) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "message/rfc822"
        // EXTRA_EMAIL takes a String array of recipients, not a single string.
        intent.putExtra(Intent.EXTRA_EMAIL, emails)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        try {
            activity.startActivity(
                Intent.createChooser(
                    intent,
                    activity.getString(R.string.camera_dailog)
                )
            )
        } catch (ex: ActivityNotFoundException) {
            // Reached when no activity can handle the chooser intent.
            Toast.makeText(
                activity,
                activity.getString(R.string.not_valid),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    data class NavigateToEmailParam(
        val email: String,
        val subject: String,
        val body: String
    )

    fun sendEmailFromParam(param: NavigateToEmailParam) {
        /**
         * The single address becomes a one-element recipient array.
         */
        sendEmail(subject = param.subject, body = param.body, emails = arrayOf(param.email))
    }

    fun openLocationSettings() {
        try {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            // This fallback start is outside the try, so a failure here propagates.
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    // Opens the URL as a Custom Tab tinted with the theme's primary color.
    fun openUrl(
        url: String,
        onIntent: ActivityResultLauncher<Intent>?,
    ) {

        // ORing with 0xFF000000 forces the alpha byte to FF, for example 0x336200EE becomes
        // 0xFF6200EE, giving the toolbar an opaque color.
        val color = MaterialColors.getColor(activity, R.attr.colorPrimary, "") or 0xFF000000.toInt()

        val colorScheme = CustomTabColorSchemeParams.Builder().setToolbarColor(color).build()
        val customTabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(colorScheme)
            .setShowTitle(true)
            .build()

        val uri = Uri.parse(url)
        try {
            when {
                // With a callback, the intent is handed over and nothing is started here.
                onIntent != null -> {
                    // The URL is set on the Custom Tabs intent itself, so the launcher's
                    // registered callback receives the result.
                    customTabsIntent.intent.apply { data = uri }
                        .also { onIntent.launch(it) }
                }

                else -> customTabsIntent.launchUrl(activity, uri)
            }
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught, and the failing URL is included in the
            // log.
            Logger2.LoggerDefaults.logException(logger, e, "Error on opening the URL : $url")
        }
    }

    /**
     * Lets callers obtain a launcher for whichever activity is current.
     */
    interface IntentLauncherFactory {
        fun create(activity: Activity): IntentLauncher
    }
}
