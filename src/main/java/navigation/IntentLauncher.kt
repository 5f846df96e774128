package navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast
import app.logging.Logger2

class IntentLauncher(private val activity: Activity, private val logger: Logger2) {

    fun dial(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }

        // The dial intent is started only when some activity resolves it; otherwise the call
        // silently does nothing.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // NEW_TASK opens settings in its own task, and EXCLUDE_FROM_RECENTS keeps that task
            // off the recents list.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            data = Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivity(intent)
    }

    fun sendEmail(subject: String?, body: String?, emails: Array<String>) {
        val intent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type narrows the chooser toward email apps.
        intent.type = "message/rfc822"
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
        sendEmail(subject = param.subject, body = param.body, emails = arrayOf(param.email))
    }

    fun openLocationSettings() {
        try {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            // Falls back to general settings when the location screen has no handler; this second
            // start is not caught.
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    // Opens the URL as a Custom Tab tinted with the theme's primary color.
    fun openUrl(
        url: String,
        onIntent: e.c_2<Intent>?,
    ) {

        // Forces the alpha byte to 0xFF so the toolbar color is fully opaque, for example
        // 0x00336699 becomes 0xFF336699.
        val color = m7.a_2.b(R.attr.colorPrimary, activity, "") or 0xFF000000.toInt()

        val colorScheme = q.a_2(color)
        val toolbarColor = colorScheme.a
        val intent = Intent().apply {

            action = Intent.ACTION_VIEW
            val colorSchemeBundle = Bundle()
            if (toolbarColor != null) {
                colorSchemeBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
            }

            putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)

            // The session extra marks the intent as a Custom Tab; a null binder is added only when
            // none is set.
            if (!hasExtra("android.support.customtabs.extra.SESSION")) {
                putExtras(Bundle().apply { putBinder("android.support.customtabs.extra.SESSION", null) })
            }

            putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)

            putExtras(Bundle())

            putExtras(colorSchemeBundle)

            putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
            val languages = q.b_2.b_3.a()
            if (!TextUtils.isEmpty(languages)) {
                val extraHeaders = if (hasExtra("com.android.browser.headers"))
                    getBundleExtra("com.android.browser.headers")!!
                else
                    Bundle()
                // An Accept-Language header that is already present is kept, not overwritten.
                if (!extraHeaders.containsKey("Accept-Language")) {
                    extraHeaders.putString("Accept-Language", languages)
                    putExtra("com.android.browser.headers", extraHeaders)
                }
            }
        }


        // Activity options are built only on API 34 and above; older versions start with a null
        // bundle.
        val options = if (Build.VERSION.SDK_INT >= 34) {
            q.b_2.a_2.a().apply {
                q.b_2.c_2.a(this, false)
            }
        } else null
        val startBundle = options?.toBundle()

        q.b_2()
        val uri = Uri.parse(url)
        try {
            when {
                // With a callback, the intent is handed over and nothing is started here, so
                // startBundle is unused.
                onIntent != null -> {
                    intent.apply { data = uri }
                        .also { onIntent.a(it) }
                }

                else -> activity.startActivity(
                    intent.apply {
                        data = uri
                    }, startBundle
                )


            }
        } catch (e: ActivityNotFoundException) {
            logger.logException(e, "Error on opening the URL : $url")
        }
    }

    interface IntentLauncherFactory {
        fun create(activity: Activity): IntentLauncher
    }
}
