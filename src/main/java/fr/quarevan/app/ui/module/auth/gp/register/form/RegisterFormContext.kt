/*
 * Groups a PasswordHelperMapper with Android Resources so both can travel as one dependency.
 */
package fr.quarevan.app.ui.module.auth.gp.register.form

import android.content.res.Resources
import cache.factory.PasswordHelperMapper

class RegisterFormContext(
    val passwordHelperMapper: PasswordHelperMapper,
    val resources: Resources
)
