package fr.quarevan.app.ui.module.auth.gp.login

import android.content.res.Resources
import app.booking.message.RegexValidator

/**
 * Dependencies of the login screen
 */
internal class LoginDependencies(
    val emailChecker: RegexValidator,
    val resources: Resources,
)
