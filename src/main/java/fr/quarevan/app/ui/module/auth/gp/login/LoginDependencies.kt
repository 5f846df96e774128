package fr.quarevan.app.ui.module.auth.gp.login

import android.content.res.Resources
import validation.EmailChecker

/**
 * Dependencies of the login screen
 */
internal class LoginDependencies(
    val emailChecker: EmailChecker,
    val resources: Resources,
)
